package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Holds two nullable URLs read from the JSON keys urlProR and urlProA.
 */
data class Cqlr(
    @SerializedName("urlProR")
    val urlProR: String? = null,
    @SerializedName("urlProA")
    val urlProA: String? = null,
)
