/*
 * Gson-mapped labelled group of string values, nested under DvElement.dvGroups.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DvGroup(
  @SerializedName("label") val label: String? = null,
  @SerializedName("dv_data") val dvData: List<String>? = null,
)
