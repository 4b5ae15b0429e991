/*
 * Gson-mapped value and label pair; each stays null if its JSON key is missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ItemCommun(
    @SerializedName("value")
    val value: String? = null,

    @SerializedName("label")
    val label: String? = null,
)
