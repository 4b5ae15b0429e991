/*
 * Gson model for an entry with an identifier, a type, a nested calendar and several string ids and
 * tags read from snake_case JSON keys. Every field is nullable with a null default, so any key
 * missing from the JSON leaves its field null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TransactionnelSanteOrcFD (

  @SerializedName("identifiant")
  val identifiant: String?                        = null,
  @SerializedName("type")
  val type: Type?                                 = null,
  @SerializedName("calendrier")
  val calendrier: CalendrierDisponibilitesOrcFD?  = null,
  @SerializedName("id_service")
  val idService: String?                          = null,
  @SerializedName("groupe_id")
  val groupeId: String?                           = null,
  @SerializedName("type_structure")
  val typeStructure: String?                      = null,
  @SerializedName("type_donnees")
  val typeDonnees: String?                        = null,
  @SerializedName("calendrier_id")
  val calendrierId: String?                       = null

) {

  /**
   * It lists the same three constants as TransactionnelRestaurantOrcFD.Type, but it is a separate
   * enum, so a value of one cannot be assigned to the other.
   */
  enum class Type(val value: String) {

    @SerializedName("RESTAURANT")
    RESTAURANT("RESTAURANT"),

    @SerializedName("HOTEL")
    HOTEL("HOTEL"),

    @SerializedName("SANTE")
    SANTE("SANTE")

  }

}
