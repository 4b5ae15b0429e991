/*
 * Gson model for a closure interval with start and end bounds of type FermetureUniqueOrcCommun and
 * a kind taken from the nested enum; any key missing from the JSON stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Classe d'intervalle de fermeture
 */
data class IntervalleFermetureOrcCommun (
        @SerializedName("debut")
        val debut: FermetureUniqueOrcCommun? = null,

        @SerializedName("fin")
        val fin: FermetureUniqueOrcCommun? = null,

        @SerializedName("type_intervalle_fermeture")
        val typeIntervalleFermeture: TypeIntervalleFermeture? = null
)
{
    /**
     * The JSON string JOUR_SEMAINE keeps its underscore and maps to JOURSEMAINE; any other string,
     * lowercase included, deserializes to null.
     */
    enum class TypeIntervalleFermeture(val value: String) {
        @SerializedName("MOIS") MOIS("MOIS"),
        @SerializedName("JOUR_SEMAINE") JOURSEMAINE("JOUR_SEMAINE"),
        @SerializedName("DATE") DATE("DATE");
    }
}
