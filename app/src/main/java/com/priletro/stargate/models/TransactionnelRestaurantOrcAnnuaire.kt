/*
 * Gson model holding an optional "creneaux" list, left null when that key is missing from the
 * JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TransactionnelRestaurantOrcAnnuaire (

  @SerializedName("creneaux")
  val creneaux: List<CreneauDisponibleOrcAnnuaire>? = null

)
