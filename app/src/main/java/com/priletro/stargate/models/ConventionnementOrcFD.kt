/*
 * Carries a record's agreement status as read by Gson, with each field mapped from its snake_case
 * JSON key and left null when that key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * @param source Valeurs possibles : CVIV, DV, DE, PARTENAIRE, SEARCH, AMELI, PF
 */

data class ConventionnementOrcFD(

    @SerializedName("conventionne")
    val conventionne: Boolean? = null,

    @SerializedName("carte_vitale")
    val carteVitale: Boolean? = null,

    @SerializedName("secteur")
    val secteur: String? = null,

    @SerializedName("contrat_acces_soins")
    val contratAccesSoins: Boolean? = null,

    @SerializedName("source")
    val source: Source? = null,

    ) {

    /**
     * Valeurs possibles : CVIV, DV, DE, PARTENAIRE, SEARCH, AMELI, PF
     *
     * Values: CVIV,DV,DE,PARTENAIRE,SEARCH,AMELI,PF
     */
    enum class Source(val value: kotlin.String) {

        /**
         * Gson matches the JSON text against these SerializedName values, not the constant names,
         * and a string that matches none leaves source null.
         */
        @SerializedName(value = "CVIV")
        CVIV("CVIV"),

        @SerializedName(value = "DV")
        DV("DV"),

        @SerializedName(value = "DE")
        DE("DE"),

        @SerializedName(value = "PARTENAIRE")
        PARTENAIRE("PARTENAIRE"),

        @SerializedName(value = "SEARCH")
        SEARCH("SEARCH"),

        @SerializedName(value = "AMELI")
        AMELI("AMELI"),

        /**
         * The value property repeats each constant's JSON string so it can be used outside Gson.
         */
        @SerializedName(value = "PF")
        PF("PF"),
    }

}
