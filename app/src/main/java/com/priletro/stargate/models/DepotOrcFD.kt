/*
 * Gson fills three nullable strings from JSON, mapping the date_cloture key into dateCloture.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DepotOrcFD(
  @SerializedName("type") val type: String? = null,
  @SerializedName("date_cloture") val dateCloture: String? = null,
  @SerializedName("descriptif") val descriptif: String? = null
)
