/*
 * Gson model of one description entry: free text plus a type, heading codes, an advertising
 * product, a template and a filtering profile. Every field is optional and stays null when the
 * JSON omits it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DescriptionOrcFD(
    @SerializedName("texte")
    val texte: String? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("codes_rubriques")
    val codesRubriques: List<String>? = null,
    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("type_template")
    val typeTemplate: TypeTemplate? = null,
    @SerializedName("type_profil_filtrage")
    val typeProfilFiltrage: TypeProfilFiltrage? = null
) {
    enum class Type(val value: String) {
        @SerializedName("LEADFORMANCE") LEADFORMANCE("LEADFORMANCE"),
        @SerializedName("PARTENAIRE_HOTEL") PARTENAIREHOTEL("PARTENAIRE_HOTEL"),
        @SerializedName("PARTENAIRE_RESTAURANT") PARTENAIRERESTAURANT("PARTENAIRE_RESTAURANT"),
        @SerializedName("CVIV_DESCRIPTION_COURTE") CVIVDESCRIPTIONCOURTE("CVIV_DESCRIPTION_COURTE"),
        @SerializedName("CVIV_DESCRIPTION_LONGUE") CVIVDESCRIPTIONLONGUE("CVIV_DESCRIPTION_LONGUE"),
        @SerializedName("PF_DESCRIPTION") PFDESCRIPTION("PF_DESCRIPTION"),
        @SerializedName("CVIV_SLOGAN") CVIVSLOGAN("CVIV_SLOGAN"),
        @SerializedName("PARTENAIRE_PJDOC") PARTENAIREPJDOC("PARTENAIRE_PJDOC"),
        @SerializedName("PARTENAIRE_TRANSAC") PARTENAIRETRANSAC("PARTENAIRE_TRANSAC"),
        @SerializedName("SOLOCALIA") SOLOCALIA("SOLOCALIA")
    }
    /**
     * A JSON string that matches none of these names leaves typeProfilFiltrage null instead of
     * failing the parse.
     */
    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName("FIXE") FIXE("FIXE"),
        @SerializedName("MOBILE") MOBILE("MOBILE"),
        @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"),
        @SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION")
    }
    enum class TypeTemplate(val value: String) {
        @SerializedName("T1") T1("T1"),
        @SerializedName("T2") T2("T2"),
        @SerializedName("T3") T3("T3"),
        /**
         * Matching is case-sensitive: only "T3b" maps to this constant, so "T3B" in the JSON would
         * not.
         */
        @SerializedName("T3b") T3B("T3b"),
        @SerializedName("T4") T4("T4"),
        @SerializedName("T4b") T4B("T4b"),
        @SerializedName("T5") T5("T5"),
        @SerializedName("T6") T6("T6"),
        @SerializedName("T7") T7("T7"),
        @SerializedName("T8") T8("T8")
    }
}
