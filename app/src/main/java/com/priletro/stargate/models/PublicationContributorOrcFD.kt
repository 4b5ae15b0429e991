/*
 * Holds a contributor name and logo URL, both nullable and mapped from JSON by Gson.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationContributorOrcFD (

        @SerializedName("name")
    val name: kotlin.String? = null,

        @SerializedName("url_logo")
    val urlLogo: kotlin.String? = null

)
