/*
 * Carries a contributor's Gson-mapped name and logo URL, and either one stays null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationContributorOrcInscription (

        @SerializedName("name")
    val name: kotlin.String? = null,

        @SerializedName("url_logo")
    val urlLogo: kotlin.String? = null

)
