/*
 * Wraps a nullable list of ItemCommun that Gson fills from the JSON key item.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("item")
    val item: List<ItemCommun>? = null
)
