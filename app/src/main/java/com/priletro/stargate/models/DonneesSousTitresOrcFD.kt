/*
 * Groups a subtitle string with a nested product object, a TypeProfilFiltrage value and a
 * LibelleLogoOrcFD list, all nullable and read by Gson from their JSON keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DonneesSousTitresOrcFD(
    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,

    @SerializedName("type_profil_filtrage")
    val typeProfilFiltrage: TypeProfilFiltrage? = null,

    @SerializedName("sous_titre")
    val sousTitre: String? = null,

    @SerializedName("libelleLogos")
    val libelleLogos: List<LibelleLogoOrcFD>? = null
) {

    /**
     * Gson matches constants by SerializedName text, so FORCEEXCLUSION reads FORCE_EXCLUSION and
     * an unmatched string gives null; value repeats that text.
     */
    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName("FIXE")
        FIXE("FIXE"),

        @SerializedName("MOBILE")
        MOBILE("MOBILE"),

        @SerializedName("CALVEVEL")
        CALVEVEL("CALVEVEL"),

        @SerializedName("FORCE_EXCLUSION")
        FORCEEXCLUSION("FORCE_EXCLUSION")
    }
}
