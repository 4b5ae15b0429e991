/*
 * Describes one suggestion that Gson parses from JSON: text fields, a Type tag, filter objects,
 * rubriques and a frequence count, all defaulting to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * filtre_non_edito carries a single filter object, while filtres carries a list of the same type.
 */
data class SuggestionDPAOrcAnnuaire (@field:SerializedName("libelle") val libelle: String? = null,
                                     @field:SerializedName("slug") val slug: String? = null,
                                     @field:SerializedName("type") val type: Type? = null,
                                     @field:SerializedName("filtre_non_edito") val filtreNonEdito: FiltreValeursOrcAnnuaire? = null,
                                     @field:SerializedName("filtres") val filtres: List<FiltreValeursOrcAnnuaire>? = null,
                                     @field:SerializedName("rubriques") val rubriques : List<String>? = null,
                                     @field:SerializedName("frequence") val frequence: Int? = null){

    /**
     * Gson matches each constant by its SerializedName string, so "TRANSAC_SANTE" becomes
     * TRANSACSANTE; value holds that same wire string.
     */
    enum class Type(val value: String) {
        @SerializedName("FILTRE") FILTRE("FILTRE"),
        @SerializedName("QUI") QUI("QUI"),
        @SerializedName("QUOI") QUOI("QUOI"),
        @SerializedName("TRANSAC_SANTE") TRANSACSANTE("TRANSAC_SANTE"),
        @SerializedName("TRANSAC_BEAUTE") TRANSACBEAUTE("TRANSAC_BEAUTE"),
        @SerializedName("TRANSAC_RESTO") TRANSACRESTO("TRANSAC_RESTO"),
        @SerializedName("RESA_RESTO") RESARESTO("RESA_RESTO"),
        @SerializedName("CATEGORIE") CATEGORIE("CATEGORIE"),
        @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN")
    }
}
