/*
 * Describes a closure period by its kind, UNIQUE or INTERVALLE, an optional single-closure kind
 * and a value string, all nullable; its nested TypeFermetureUnique is a separate type from the
 * other closure model's enum of the same name.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FermetureUniqueOrcCommun(
    @SerializedName("type_periode_fermeture")
    val typePeriodeFermeture: TypePeriodeFermeture? = null,
    @SerializedName("type_fermeture_unique")
    val typeFermetureUnique: TypeFermetureUnique? = null,
    @SerializedName("valeur")
    val valeur: String? = null,
) {
    enum class TypePeriodeFermeture(val value: String) {
        @SerializedName("UNIQUE")
        UNIQUE("UNIQUE"),

        @SerializedName("INTERVALLE")
        INTERVALLE("INTERVALLE"),
    }

    /**
     * Gson matches constants by annotation text, so a string outside these three reads back as
     * null rather than an error.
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
