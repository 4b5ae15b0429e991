/*
 * Gson maps a contributor's name and logo URL from JSON, each null when its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActualiteContributeurOrcFD(
    @SerializedName("nom")
    val nom: String? = null,
    @SerializedName("url_logo")
    val urlLogo: String? = null
)
