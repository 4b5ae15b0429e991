/*
 * Wraps a JSON "dispParam" array of DispParam, and an absent key leaves it null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LstDispParam(
    @SerializedName("dispParam")
    val dispParam: List<DispParam>? = null,
)
