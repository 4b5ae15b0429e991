/*
 * Gson model of a suggestion group whose typologie enum sets the group's kind, with titre,
 * sous_titre, icon and its suggestions.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TypologieOrcAnnuaire(
    @SerializedName("typologie") val typologie: Typologie? = null,
    @SerializedName("titre") val titre: String? = null,
    @SerializedName("sous_titre") val sousTitre: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("suggestions") val suggestions: List<SuggestionDPAOrcAnnuaire>? = null
) {

    enum class Typologie(val value: String) {
        @SerializedName("GENERICITE") GENERICITE("GENERICITE"),
        @SerializedName("AMBIGUITE_QUIQUOI") AMBIGUITEQUIQUOI("AMBIGUITE_QUIQUOI"),
        @SerializedName("TRANSAC_SANTE_JOUR") TRANSACSANTEJOUR("TRANSAC_SANTE_JOUR"),
        @SerializedName("TRANSAC_SANTE_HEURE") TRANSACSANTEHEURE("TRANSAC_SANTE_HEURE"),
        @SerializedName("TRANSAC_BEAUTE_JOUR") TRANSACBEAUTEJOUR("TRANSAC_BEAUTE_JOUR"),
        @SerializedName("TRANSAC_BEAUTE_HEURE") TRANSACBEAUTEHEURE("TRANSAC_BEAUTE_HEURE"),
        @SerializedName("TRANSAC_RESTO_JOUR") TRANSACRESTOJOUR("TRANSAC_RESTO_JOUR"),
        @SerializedName("TRANSAC_RESTO_HEURE") TRANSACRESTOHEURE("TRANSAC_RESTO_HEURE"),
        @SerializedName("TRANSAC_RESTO_PERS") TRANSACRESTOPERS("TRANSAC_RESTO_PERS"),
        @SerializedName("CATEGORIE") CATEGORIE("CATEGORIE");
    }

}
