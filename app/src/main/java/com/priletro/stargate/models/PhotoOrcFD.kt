/*
 * Holds one media entry decoded by Gson from a JSON object, with each property bound to its
 * snake_case key through @SerializedName. Every property is nullable and defaults to null, so a
 * key that is absent from the JSON leaves its field null rather than failing. The two nested enums
 * turn the type_media and type_profil_filtrage strings into constants.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName


/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson build the object with the defaults in place. The dimensions stay
 * nullable Ints and date_depot stays an unparsed String.
 */
data class PhotoOrcFD(
    @SerializedName("url") val url: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type_media") val typeMedia: TypeMedia? = null,
    @SerializedName("produit_publicitaire") val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("pseudo_contributeur") val pseudoContributeur: String? = null,
    @SerializedName("url_avatar_contributeur") val urlAvatarContributeur: String? = null,
    @SerializedName("url_logo_pro") val urlLogoPro: String? = null,
    @SerializedName("nb_utile") val nbUtile: Int? = null,
    @SerializedName("nb_vue") val nbVue: Int? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("url_fiche_contributeur") val urlFicheContributeur: String? = null,
    @SerializedName("date_depot") val dateDepot: String? = null,
    @SerializedName("url_pvi") val urlPvi: String? = null,
    @SerializedName("licence") val licence: String? = null,
    @SerializedName("url_licence") val urlLicence: String? = null,
    @SerializedName("type_profil_filtrage") val typeProfilFiltrage: TypeProfilFiltrage? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
) {
    /**
     * Each constant's value repeats its JSON string, so callers can send the wire form back
     * without reflection.
     */
    enum class TypeProfilFiltrage(val value: String) {
        /**
         * The annotation maps the string "FORCE_EXCLUSION" to FORCEEXCLUSION. Gson returns null
         * for a string that matches no annotated name.
         */
        @SerializedName("FIXE") FIXE("FIXE"), @SerializedName("MOBILE") MOBILE("MOBILE"), @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"), @SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION")
    }

    /**
     * For each constant, the annotation and value carry the underscored JSON string, and the
     * constant name drops the underscores.
     */
    enum class TypeMedia(val value: String) {
        @SerializedName("CVIV_PHOTO")CVIVPHOTO("CVIV_PHOTO"),
        @SerializedName("PF_PHOTO")PFPHOTO("PF_PHOTO"),
        @SerializedName("PF_LOGO")PFLOGO("PF_LOGO"),
        @SerializedName("PREMIUM_SITE_PRIVILEGE")PREMIUMSITEPRIVILEGE("PREMIUM_SITE_PRIVILEGE"),
        @SerializedName("INTERVIEW_SITE_PRIVILEGE")INTERVIEWSITEPRIVILEGE("INTERVIEW_SITE_PRIVILEGE"),
        @SerializedName("REPORTAGE_SITE_PRIVILEGE")REPORTAGESITEPRIVILEGE("REPORTAGE_SITE_PRIVILEGE"),
        @SerializedName("PREMIUM_PVI")PREMIUMPVI("PREMIUM_PVI"),
        @SerializedName("INTERVIEW_PVI")INTERVIEWPVI("INTERVIEW_PVI"),
        @SerializedName("REPORTAGE_PVI")REPORTAGEPVI("REPORTAGE_PVI"),
        @SerializedName("PREMIUM_STANDALONE")PREMIUMSTANDALONE("PREMIUM_STANDALONE"),
        @SerializedName("INTERVIEW_STANDALONE")INTERVIEWSTANDALONE("INTERVIEW_STANDALONE"),
        @SerializedName("REPORTAGE_STANDALONE")REPORTAGESTANDALONE("REPORTAGE_STANDALONE"),
        @SerializedName("YOUTUBE")YOUTUBE("YOUTUBE"),
        @SerializedName("DAILYMOTION")DAILYMOTION("DAILYMOTION"),
        @SerializedName("PVI")PVI("PVI"),
        @SerializedName("AGC")AGC("AGC"),
        @SerializedName("PF_COVER")PFCOVER("PF_COVER"),
        @SerializedName("PGC")PGC("PGC"),
        @SerializedName("PARTENAIRE_HOTEL")PARTENAIREHOTEL("PARTENAIRE_HOTEL"),
        @SerializedName("LAFOURCHETTE")LAFOURCHETTE("LAFOURCHETTE"),
        @SerializedName("LEADFORMANCE")LEADFORMANCE("LEADFORMANCE"),
        @SerializedName("DOSD_WIKIMEDIA")DOSDWIKIMEDIA("DOSD_WIKIMEDIA"),
        @SerializedName("DOSD")DOSD("DOSD"),
        @SerializedName("UGC")UGC("UGC"),
        /**
         * CALVEVEL also exists in TypeProfilFiltrage. The two are separate types, so each field
         * decodes that string into its own enum.
         */
        @SerializedName("CALVEVEL")CALVEVEL("CALVEVEL")
    }
}
