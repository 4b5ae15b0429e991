/*
 * Holds three JSON strings, type, size and url, each null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Visual(
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("url") val url: String? = null
)
