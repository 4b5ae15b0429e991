/*
 * Gson decodes a description string and a type_engagement code into the nested enum, and both
 * properties stay null when their keys are absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EngagementEcoResponsableOrcFD (
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type_engagement")
    val typeEngagement: TypeEngagement? = null
) {
    /**
     * Gson matches JSON text against each constant's SerializedName rather than the constant's own
     * name, so "ECO_PRODUIT" decodes to ECOPRODUIT; value repeats that same text, and text with no
     * match decodes to null.
     */
    enum class TypeEngagement(val value: String) {
        @SerializedName("ECO_PRODUIT") ECOPRODUIT("ECO_PRODUIT"),
        @SerializedName("ECONOMIE_ENERGIE") ECONOMIEENERGIE("ECONOMIE_ENERGIE"),
        @SerializedName("GESTION_DECHETS") GESTIONDECHETS("GESTION_DECHETS"),
        @SerializedName("RESPONSABILITE_SOCIETALE") RESPONSABILITESOCIETALE("RESPONSABILITE_SOCIETALE")
    }
}
