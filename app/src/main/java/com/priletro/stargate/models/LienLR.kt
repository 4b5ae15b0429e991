/*
 * Gson model for a link with a type, url and label, each left null when missing from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LienLR(
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("label") val label: String? = null
)
