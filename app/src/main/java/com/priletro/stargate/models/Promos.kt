/*
 * Gson reads a promotion payload here; the list may arrive under promos or promo, and nbr arrives
 * as a string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Promos(
  @SerializedName("promos")
  val promos: List<Promo>? = null,

  @SerializedName("source")
  val source: String? = null,

  @SerializedName("nbr")
  val nbr: String? = null,

  @SerializedName("promo")
  val promo: List<Promo>? = null
)
