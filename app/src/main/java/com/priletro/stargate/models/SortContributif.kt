/*
 * Gson reads lib, code and select from JSON into this record, and any absent key leaves its
 * property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SortContributif(@field:SerializedName("lib") val lib: String? = null,
                           @field:SerializedName("code") val code: String? = null,
                           @field:SerializedName("select") val select: Boolean? = null)
