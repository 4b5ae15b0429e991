/*
 * Holds one closure period as Gson maps it: each field is bound to its JSON key by SerializedName
 * and defaults to null, so a key absent from the payload leaves that field null. The nested enums
 * list the accepted strings for the period kind and for the unit of a single or interval closure,
 * and each value property repeats its wire string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PeriodeFermetureApiInscriptionOrcFD (

  @SerializedName("type_periode_fermeture"    ) val typePeriodeFermeture    : TypePeriodeFermeture?                = null,
  @SerializedName("type_fermeture_unique"     ) val typeFermetureUnique     : TypeFermetureUnique?                 = null,
  @SerializedName("valeur"                    ) val valeur                  : String?                              = null,
  @SerializedName("debut"                     ) val debut                   : FermetureUniqueApiInscriptionOrcFD?  = null,
  @SerializedName("fin"                       ) val fin                     : FermetureUniqueApiInscriptionOrcFD?  = null,
  @SerializedName("type_intervalle_fermeture" ) val typeIntervalleFermeture : TypeIntervalleFermeture?               = null

) {

    enum class TypeFermetureUnique(val value: String) {
        /**
         * Gson matches enum constants by these annotations, so JOUR_SEMAINE in JSON reaches
         * JOURSEMAINE, and a string other than these three yields null rather than an error.
         */
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }

    enum class TypeIntervalleFermeture(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }

    enum class TypePeriodeFermeture(val value: String) {
        @SerializedName("UNIQUE") UNIQUE("UNIQUE"),
        @SerializedName("INTERVALLE") INTERVALLE("INTERVALLE"),
    }

}
