/*
 * Maps one tariff entry from JSON through Gson, with nested enums for the establishment type and
 * the filtering profile. Prices arrive as strings in valeur, valeurMidi and valeurSoir, so any
 * arithmetic needs the caller to parse them and handle null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * categorie is read as an Int, so a non-numeric JSON value there makes Gson throw during parsing
 * instead of leaving the field null.
 */
data class TarifOrcFD (

    @field:SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,

    @field:SerializedName("type_profil_filtrage")
    val typeProfilFiltrage: TypeProfilFiltrage? = null,

    @field:SerializedName("id_14f")
    val id14f: String? = null,

    @field:SerializedName("valeur")
    val valeur: String? = null,

    @field:SerializedName("valeur_midi")
    val valeurMidi: String? = null,

    @field:SerializedName("valeur_soir")
    val valeurSoir: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("type_etablissement")
    val typeEtablissement: TypeEtablissement? = null,

    @field:SerializedName("categorie")
    val categorie: Int? = null,

    @field:SerializedName("codes_rubriques")
    val codesRubriques: List<String>? = null

) {

    /**
     * Values: HOTEL,CHAMBREHOTE,GITE,CAMPING,RESTAURANT
     */
    enum class TypeEtablissement(val value: String) {
        @SerializedName(value = "HOTEL")
        HOTEL("HOTEL"),
        /**
         * The wire string "CHAMBRE_HOTE" maps to CHAMBREHOTE. Use value, not name, to get the JSON
         * form back.
         */
        @SerializedName(value = "CHAMBRE_HOTE")
        CHAMBREHOTE("CHAMBRE_HOTE"),
        @SerializedName(value = "GITE")
        GITE("GITE"),
        @SerializedName(value = "CAMPING")
        CAMPING("CAMPING"),
        @SerializedName(value = "RESTAURANT")
        RESTAURANT("RESTAURANT"),
    }
    /**
     * Values: FIXE,MOBILE,CALVEVEL,FORCEEXCLUSION
     */
    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName(value = "FIXE")
        FIXE("FIXE"),
        @SerializedName(value = "MOBILE")
        MOBILE("MOBILE"),
        @SerializedName(value = "CALVEVEL")
        CALVEVEL("CALVEVEL"),
        /**
         * As with the other enums, "FORCE_EXCLUSION" is the JSON form, and an unmatched string
         * yields a null typeProfilFiltrage.
         */
        @SerializedName(value = "FORCE_EXCLUSION")
        FORCEEXCLUSION("FORCE_EXCLUSION"),
    }

}
