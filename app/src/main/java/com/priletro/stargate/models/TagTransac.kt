/*
 * Gson maps six string fields by their annotated JSON keys, each equal to its property name.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default, so a missing key leaves it null.
 */
data class TagTransac(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("transacType")
    val transacType: String? = null
)
