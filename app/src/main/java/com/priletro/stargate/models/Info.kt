/*
 * Labelled JSON group of ItemCommun entries; only the label is optional.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("item")
    val item: List<ItemCommun>,
    @SerializedName("label")
    val label: String? = null,
)
