/*
 * Gson model of a closing interval between two FermetureUniqueOrcCommun bounds, debut and fin,
 * with an enum choosing month, weekday or date; every field is nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class IntervalleFermetureOrcCommunAllOf (

  @SerializedName("debut")
  val debut: FermetureUniqueOrcCommun? = null,
  @SerializedName("fin")
  val fin: FermetureUniqueOrcCommun? = null,
  @SerializedName("type_intervalle_fermeture")
  val typeIntervalleFermeture: IntervalleFermetureOrcCommunAllOf.TypeIntervalleFermeture? = null
) {

    /**
    * Values: MOIS,JOURSEMAINE,DATE
    */
    enum class TypeIntervalleFermeture(val value: kotlin.String){

        @SerializedName(value = "MOIS") MOIS("MOIS"),
        /**
         * Gson matches the JSON string "JOUR_SEMAINE", with its underscore, to the JOURSEMAINE
         * constant through SerializedName, not through the constant's name.
         */
        @SerializedName(value = "JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName(value = "DATE") DATE("DATE");
    }
}
