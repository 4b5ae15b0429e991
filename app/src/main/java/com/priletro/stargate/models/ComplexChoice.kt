/*
 * Gson fills a label and value pair from the JSON keys label and value; either may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ComplexChoice(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
