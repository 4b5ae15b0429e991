/*
 * Gson model of an intervention keyed with French names (libelle, prix, duree) next to English
 * price fields; id, idParent and libelle are required.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * prix and price map to separate JSON keys and are never reconciled here; the seven fields other
 * than id, idParent and libelle default to null.
 */
data class InterventionGenOrcFD (

  @SerializedName("id")
  val id: kotlin.String,
  @SerializedName("id_parent")
  val idParent: kotlin.String,
  @SerializedName("libelle")
  val libelle: kotlin.String,
  @SerializedName("description")
  val description: kotlin.String? = null,
  @SerializedName("photo")
  val photo: kotlin.String? = null,
  @SerializedName("prix")
  val prix: kotlin.Int? = null,
  @SerializedName("price")
  val price: kotlin.Int? = null,
  @SerializedName("discount")
  val discount: kotlin.Int? = null,
  @SerializedName("reduced_price")
  val reducedPrice: kotlin.Int? = null,
  @SerializedName("duree")
  val duree: kotlin.Int? = null
) {

}
