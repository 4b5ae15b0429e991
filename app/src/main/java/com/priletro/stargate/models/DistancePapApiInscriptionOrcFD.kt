package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * L'objet représentant la distance de trajet.
 * @property type Le type de la distance. Prend la valeur PIETON si la distance est celle de la marche à pied
 * et prends la valeur VOL_OISEAU si la distance est celle à vol d’oiseau.
 * @property unite L'unité de la distance. Prend la valeur METRE si la distance est exprimé en mètre
 * et prend la valeur MINUTE si la distance est exprimée en minute.
 * @property valeur La valeur de la distance.
 * @property distance La distance exprimé en mètres
 * (indépendamment de l’unité de la propriété "unite" de cet objet).
 *
 */
data class DistancePapApiInscriptionOrcFD(@SerializedName("type") val type: Type? = null,
                                          @SerializedName("unite") val unite: Unite? = null,
                                          @SerializedName("valeur") val valeur: Int? = null,
                                          @SerializedName("distance") val distance: Long? = null) {

    /**
     * Gson maps these constants through their annotations, not through value, so the two strings
     * must be kept equal by hand.
     */
    enum class Type(val value: String) {
        @SerializedName("PIETON") PIETON("PIETON"),
        /**
         * The constant name lacks the underscore, so only this annotation lets Gson read and write
         * "VOL_OISEAU".
         */
        @SerializedName("VOL_OISEAU") VOLOISEAU("VOL_OISEAU");
    }

    enum class Unite(val value: String) {
        @SerializedName("METRE") METRE("METRE"),
        @SerializedName("MINUTE") MINUTE("MINUTE");
    }
}
