/*
 * Models the opening-hours JSON read and written through Gson, with each snake_case key tied to a
 * camelCase property by @SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves its property null. The two nested enums list the accepted
 * source-type and filtering-profile codes, and their value fields repeat the same strings for code
 * that needs them directly.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use to create instances.
 */
data class HoraireOrcFD(
    @SerializedName("codes_etablissements")
    val codesEtablissements: List<String>? = null,
    @SerializedName("code_rubriques")
    val codeRubriques: List<String>? = null,
    @SerializedName("jours_ouverture")
    val joursOuverture: List<JoursOuvertureOrcCommun>? = null,
    @SerializedName("periodes_fermeture")
    val periodesFermeture: List<PeriodeFermetureOrcCommun>? = null,
    @SerializedName("ouvert_2424")
    val ouvert2424: Boolean? = null,
    @SerializedName("fuseau_horaire")
    val fuseauHoraire: String? = null,
    @SerializedName("ouvertures_exceptionnelles")
    val ouverturesExceptionnelles: List<HoraireExceptionnelOrcCommun>? = null,
    @SerializedName("fermetures_exceptionnelles")
    val fermeturesExceptionnelles: List<HoraireExceptionnelOrcCommun>? = null,
    @SerializedName("jours_feries_fermes")
    val joursFeriesFermes: Boolean? = null,
    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("type_source")
    val typeSource: TypeSource? = null,
    @SerializedName("free_hours")
    val freeHours: List<String>? = null,
    @SerializedName("happy_hours")
    val happyHours: List<String>? = null,
    @SerializedName("type_profil_filtrage")
    val typeProfilFiltrage: TypeProfilFiltrage? = null,
    @SerializedName("update_date")
    val updateDate: String? = null,
) {
    /**
     * Gson matches these constants by the annotated string, not by the constant name, although
     * here the two are identical.
     */
    enum class TypeSource(val value: String) {
        @SerializedName("CVIV")
        CVIV("CVIV"),
        @SerializedName("DV")
        DV("DV"),
        @SerializedName("DE")
        DE("DE"),
        @SerializedName("PARTENAIRE")
        PARTENAIRE("PARTENAIRE"),
        @SerializedName("SEARCH")
        SEARCH("SEARCH"),
        @SerializedName("AMELI")
        AMELI("AMELI"),
        @SerializedName("PF")
        PF("PF");
    }

    enum class TypeProfilFiltrage(val value: String) {
        @SerializedName("FIXE")
        FIXE("FIXE"),
        @SerializedName("MOBILE")
        MOBILE("MOBILE"),
        @SerializedName("CALVEVEL")
        CALVEVEL("CALVEVEL"),
        /**
         * The constant name has no underscores, so only the annotation and value give the
         * underscored JSON form; name() would not.
         */
        @SerializedName("PF_LOGO_PHOTO")
        PFLOGOPHOTO("PF_LOGO_PHOTO"),
        @SerializedName("FORCE_EXCLUSION")
        FORCEEXCLUSION("FORCE_EXCLUSION");
    }
}
