/*
 * Gson parameter model with two date-times and two counts, all nullable. The date-times stay raw
 * strings and are not parsed here.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TransactionnelRestaurantParamOrcAnnuaire (

  @SerializedName("date_heure")
  val dateHeure: String?        = null,
  @SerializedName("date_heure_requete")
  val dateHeureRequete: String? = null,
  @SerializedName("nb_personnes")
  val nbPersonnes: Int?         = null,
  @SerializedName("nb_creneaux")
  val nbCreneaux: Int?          = null

)
