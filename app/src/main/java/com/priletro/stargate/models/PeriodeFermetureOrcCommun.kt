/*
 * Same JSON keys and enum strings as PeriodeFermetureApiInscriptionOrcFD, but debut and fin are
 * FermetureUniqueValeur and the enums are separate nested types, so moving data between the two
 * classes means mapping each field and matching enums by name or value.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PeriodeFermetureOrcCommun (

  @SerializedName("type_periode_fermeture"    ) val typePeriodeFermeture    : TypePeriodeFermeture? = null,
  @SerializedName("type_fermeture_unique"     ) val typeFermetureUnique     : TypeFermetureUnique?  = null,
  @SerializedName("valeur"                    ) val valeur                  : String?               = null,
  @SerializedName("debut"                     ) val debut                   : FermetureUniqueValeur? = null,
  @SerializedName("fin"                       ) val fin                     : FermetureUniqueValeur? = null,
  @SerializedName("type_intervalle_fermeture" ) val typeIntervalleFermeture : TypeIntervalleFermeture?  = null

){
    enum class TypePeriodeFermeture(val value: String) {
        @SerializedName("UNIQUE") UNIQUE("UNIQUE"),
        @SerializedName("INTERVALLE") INTERVALLE("INTERVALLE"),
    }

    enum class TypeFermetureUnique(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }

    /**
     * Its constants equal those of TypeFermetureUnique, yet the two enum types cannot be assigned
     * to one another.
     */
    enum class TypeIntervalleFermeture(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }

}
