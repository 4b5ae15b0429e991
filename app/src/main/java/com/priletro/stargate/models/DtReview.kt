/*
 * Gson-mapped review summary of source, count and rating, all kept as nullable strings rather than
 * numbers.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DtReview(
  @SerializedName("source") val source: String? = null,
  @SerializedName("count") val count: String? = null,
  @SerializedName("ratg") val ratg: String? = null,
)
