/*
 * Gson-mapped wrapper holding a labelled list of OuItem entries and a count field.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class OuList(
    @SerializedName("items")
    val items: List<OuItem?>? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("count")
    val count: Int? = null
)
