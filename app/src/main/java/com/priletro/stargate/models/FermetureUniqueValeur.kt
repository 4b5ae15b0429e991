/*
 * Holds one closing rule parsed by Gson: a typePeriodeFermeture, a typeFermetureUnique or
 * typeIntervalleFermeture, and the raw valeur string. Any field whose key is missing from the JSON
 * stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FermetureUniqueValeur (

    @SerializedName("type_periode_fermeture"  ) val typePeriodeFermeture  : TypePeriodeFermeture?  = null,
    @SerializedName("type_fermeture_unique"   ) val typeFermetureUnique    : TypeFermetureUnique?    = null,
    @SerializedName("valeur"                  ) val valeur                 : String?                 = null,
    @SerializedName("type_intervalle_fermeture") val typeIntervalleFermeture : TypeIntervalleFermeture? = null
) {
    enum class TypePeriodeFermeture(val value: String) {
        @SerializedName("UNIQUE") UNIQUE("UNIQUE"),
        @SerializedName("INTERVALLE") INTERVALLE("INTERVALLE"),
    }

    enum class TypeFermetureUnique(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        /**
         * The annotation makes Gson read the JSON text JOUR_SEMAINE into JOURSEMAINE; the constant
         * name itself is not matched. Text that matches no annotated name leaves the field null.
         */
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }

    enum class TypeIntervalleFermeture(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE"),
    }
}
