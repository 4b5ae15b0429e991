/*
 * Gson-mapped element with a type and label that nests a list of DvGroup, each holding string
 * values.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DvElement(
  @SerializedName("type") val type: String? = null,
  @SerializedName("label") val label: String? = null,
  @SerializedName("dv_groups") val dvGroups: List<DvGroup>? = null,
)
