/*
 * Same shape as DepotOrcFD: three nullable strings, with date_cloture read into dateCloture by
 * Gson.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DepotOrchestrateurSeo(
  @SerializedName("type") val type: String? = null,
  @SerializedName("date_cloture") val dateCloture: String? = null,
  @SerializedName("descriptif") val descriptif: String? = null
)
