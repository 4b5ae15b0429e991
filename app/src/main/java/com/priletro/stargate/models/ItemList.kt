/*
 * Gson model whose JSON keys already match the camelCase property names.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * count is held as a String, not a number, and may be null.
 */
data class ItemList(
    @SerializedName("placeCode")
    val placeCode: String? = null,

    @SerializedName("actCode")
    val actCode: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("count")
    val count: String? = null,
)
