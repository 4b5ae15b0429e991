/*
 * Pairs a single-closure kind with its value string, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FermetureUniqueApiInscriptionOrcFD(
    @SerializedName("type_fermeture_unique")
    val typeFermetureUnique: TypeFermetureUnique? = null,
    @SerializedName("valeur")
    val valeur: String? = null,
) {
    /**
     * Gson reads and writes each constant by its annotation, so JOURSEMAINE travels as
     * JOUR_SEMAINE; the value property repeats that same text.
     */
    enum class TypeFermetureUnique(val value: String) {
        @SerializedName("MOIS")
        MOIS("MOIS"),

        @SerializedName("JOUR_SEMAINE")
        JOURSEMAINE("JOUR_SEMAINE"),

        @SerializedName("DATE")
        DATE("DATE"),
    }
}
