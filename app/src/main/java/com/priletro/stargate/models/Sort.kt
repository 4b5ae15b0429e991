/*
 * Holds one sort entry that Gson reads from JSON; each property maps to its serialized key and
 * stays null when that key is missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Sort(@field:SerializedName("lib") val lib: String? = null,
                @field:SerializedName("slib") val slib: String? = null,
                @field:SerializedName("code") val code: String? = null,
                @field:SerializedName("active") val active: Boolean? = null,
                @field:SerializedName("select") val select: Boolean? = null)
