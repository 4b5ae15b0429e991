/*
 * Gson model pairing an id string with a label, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ItemTransac(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,
)
