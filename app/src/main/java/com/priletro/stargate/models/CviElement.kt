package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One labelled entry with a value string and an optional nested CviItem list; every property may
 * be null.
 */
data class CviElement(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("cvi_items")
    val cviItems: List<CviItem>? = null
)
