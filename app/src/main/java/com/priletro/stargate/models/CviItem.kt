package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped pair of image and value strings; either may be null.
 */
data class CviItem(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("value")
    val value: String? = null
)
