/*
 * Gson model carrying a URL together with its encodage string, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LienOrcFD(
    @SerializedName("url") val url: String? = null,
    @SerializedName("encodage") val encodage: String? = null
)
