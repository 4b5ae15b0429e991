/*
 * Gson-mapped group holding a type string plus a nullable CviElement list under key cvi_elements.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Cvi(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("cvi_elements")
    val cviElements: List<CviElement>? = null
)
