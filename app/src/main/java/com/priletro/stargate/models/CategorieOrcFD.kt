/*
 * Holds one category record mapped to and from JSON by Gson, with each property bound to its
 * snake_case key. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CategorieOrcFD(
    @SerializedName("produit_publicitaire") val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("type_profil_filtrage") val typeProfilFiltrage: TypeProfilFiltrage? = null,
    @SerializedName("id_14f") val id14f: String? = null,
    @SerializedName("libelle") val libelle: String? = null,
    @SerializedName("categorie") val categorie: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("type_etablissement") val typeEtablissement: TypeEtablissement? = null,
   @SerializedName("codes_rubriques") val codesRubriques : List<String>? = null

) {

    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName("FIXE") FIXE("FIXE"),
        @SerializedName("MOBILE") MOBILE("MOBILE"),
        @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"),
        /**
         * Each constant keeps its JSON string in value, so FORCEEXCLUSION reads and writes
         * "FORCE_EXCLUSION" even though its Kotlin name drops the underscore.
         */
        @SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION")
    }

    /**
     * Gson maps each JSON string to the constant with the matching annotation, as in
     * "CHAMBRE_HOTE" to CHAMBREHOTE.
     */
    enum class TypeEtablissement(val value: String) {
        @SerializedName("HOTEL") HOTEL("HOTEL"),
        @SerializedName("CHAMBRE_HOTE") CHAMBREHOTE("CHAMBRE_HOTE"),
        @SerializedName("GITE") GITE("GITE"),
        @SerializedName("CAMPING") CAMPING("CAMPING"),
        @SerializedName("RESTAURANT") RESTAURANT("RESTAURANT")
    }
}
