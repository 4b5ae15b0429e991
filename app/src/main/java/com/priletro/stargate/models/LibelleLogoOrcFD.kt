/*
 * Gson model holding a label, logo, description, a 14f flag and id, an advertising product, a
 * filtering profile, an establishment type and category codes. Every field is nullable with a null
 * default, so a JSON key that is absent leaves its field null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LibelleLogoOrcFD(
    @SerializedName("libelle") val libelle: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type14f") val type14f: Boolean? = null,
    @SerializedName("produit_publicitaire") val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("type_profil_filtrage") val typeProfilFiltrage: TypeProfilFiltrage? = null,
    @SerializedName("id_14f") val id14f: String? = null,
    @SerializedName("type_etablissement") val typeEtablissement: TypeEtablissement? = null,
    @SerializedName("codes_rubriques") val codesRubriques: List<String>? = null
) {
    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName("FIXE") FIXE("FIXE"),
        @SerializedName("MOBILE") MOBILE("MOBILE"),
        @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"),
        @SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION");
    }

    /**
     * The mapping works the same way here: CHAMBREHOTE corresponds to "CHAMBRE_HOTE" in JSON, and
     * value holds that exact string.
     */
    enum class TypeEtablissement(val value: String) {
        @SerializedName("HOTEL") HOTEL("HOTEL"),
        @SerializedName("CHAMBRE_HOTE") CHAMBREHOTE("CHAMBRE_HOTE"),
        @SerializedName("GITE") GITE("GITE"),
        @SerializedName("CAMPING") CAMPING("CAMPING"),
        @SerializedName("RESTAURANT") RESTAURANT("RESTAURANT");
    }
}
