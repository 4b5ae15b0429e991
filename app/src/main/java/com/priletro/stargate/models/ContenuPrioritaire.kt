/*
 * Gson-decoded entry with a type, a label and string items; every field is nullable and defaults
 * to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuPrioritaire (
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("items")
    val items: List<String>? = null
)
