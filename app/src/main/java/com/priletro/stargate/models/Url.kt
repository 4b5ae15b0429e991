/*
 * Pairs a name with a URL string, both nullable, under Gson keys name and urlValue.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Url (

    @SerializedName("name") val name: kotlin.String? = null,

    @SerializedName("urlValue") val urlValue: kotlin.String? = null

)
