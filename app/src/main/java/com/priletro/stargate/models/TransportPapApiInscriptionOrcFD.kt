/*
 * Gson model pairing a transport type with a list of line names read from "lignes". The enum maps
 * each exact uppercase JSON string, and an unlisted string gives a null type.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TransportPapApiInscriptionOrcFD (

  @SerializedName("type")
  val type: Type?            = null,
  @SerializedName("lignes")
  val lignes: List<String>?  = null

) {

  /**
   * Matching is case-sensitive, so "metro" in the JSON matches no constant and deserializes to
   * null.
   */
  enum class Type(val value: String) {

    @SerializedName("METRO")
    METRO("METRO"),

    @SerializedName("BUS")
    BUS("BUS"),

    @SerializedName("TRAMWAY")
    TRAMWAY("TRAMWAY"),

    @SerializedName("FUNICULAIRE")
    FUNICULAIRE("FUNICULAIRE"),

    @SerializedName("RER")
    RER("RER"),

    @SerializedName("TRANSILIEN")
    TRANSILIEN("TRANSILIEN"),

    @SerializedName("TER")
    TER("TER"),

    @SerializedName("TGV")
    TGV("TGV"),

    @SerializedName("AUTORAIL")
    AUTORAIL("AUTORAIL")

  }

}
