/*
 * Gson model for an entry with an identifier, a type and a partner. Its two enums map exact JSON
 * strings through @SerializedName, and Gson turns a string that matches no constant into a null
 * field.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TransactionnelRestaurantOrcFD (

  @SerializedName("identifiant")
  val identifiant: String?              = null,
  @SerializedName("type")
  val type: Type?                       = null,
  @SerializedName("partenaire")
  val partenaire: Partenaire?           = null

) {

  /**
   * Each constant's value repeats its serialized name, so value gives back the JSON string.
   */
  enum class Partenaire(val value: String) {

    @SerializedName("LAFO")
    LAFO("LAFO"),

    @SerializedName("CRDV")
    CRDV("CRDV");

  }
  enum class Type(val value: String) {

    @SerializedName("RESTAURANT")
    RESTAURANT("RESTAURANT"),

    @SerializedName("HOTEL")
    HOTEL("HOTEL"),

    @SerializedName("SANTE")
    SANTE("SANTE")

  }

}
