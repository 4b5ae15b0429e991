/*
 * Gson-decoded group with a type, a label and a level, nesting ContenuPrioritaire entries read
 * from the JSON key cp; each field may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenusPrioritaires (
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("cp")
    val cp: List<ContenuPrioritaire>? = null
)
