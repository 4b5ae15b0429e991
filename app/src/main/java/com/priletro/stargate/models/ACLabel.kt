/*
 * Pairs a label's value with its match string, and either may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACLabel(
    @SerializedName("value") val value: String? = null,
    @SerializedName("match") val match: String? = null
)
