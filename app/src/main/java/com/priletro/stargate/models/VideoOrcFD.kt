/*
 * Holds one media item read from JSON by Gson: each constructor property is bound to a snake_case
 * key through @SerializedName, and the nested TypeMedia enum turns the type_media string into a
 * constant. Every property is nullable with a null default, so a key the payload omits leaves its
 * property null instead of failing the parse.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances with the same eleven property values are equal and hash alike,
 * and copy() can change single properties; produit_publicitaire is read as a nested
 * ProduitPublicitaireApiInscriptionOrcFD object.
 */
data class VideoOrcFD(
    @SerializedName("url") val url: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type_media") val typeMedia: TypeMedia? = null,
    @SerializedName("produit_publicitaire") val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("pseudo_contributeur") val pseudoContributeur: String? = null,
    @SerializedName("url_avatar_contributeur") val urlAvatarContributeur: String? = null,
    @SerializedName("url_logo_pro") val urlLogoPro: String? = null,
    @SerializedName("nb_utile") val nbUtile: Int? = null,
    @SerializedName("nb_vue") val nbVue: Int? = null,
    @SerializedName("url_vignette") val urlVignette: String? = null,
    @SerializedName("url_pvi") val urlPvi: String? = null
) {
    /**
     * Media type
     *
     * Values: CVIVPHOTO,PFPHOTO,PFLOGO,PREMIUMSITEPRIVILEGE,INTERVIEWSITEPRIVILEGE,REPORTAGESITEPRIVILEGE,PREMIUMPVI,INTERVIEWPVI,REPORTAGEPVI,PREMIUMSTANDALONE,INTERVIEWSTANDALONE,REPORTAGESTANDALONE,YOUTUBE,DAILYMOTION,PVI,AGC,PFCOVER,PGC,PARTENAIREHOTEL,LAFOURCHETTE,LEADFORMANCE,DOSDWIKIMEDIA,DOSD,UGC,CALVEVEL
     */
    enum class TypeMedia(val value: String){
        @SerializedName("CVIV_PHOTO") CVIVPHOTO("CVIV_PHOTO"),
        @SerializedName("PF_PHOTO") PFPHOTO("PF_PHOTO"),
        @SerializedName("PF_LOGO") PFLOGO("PF_LOGO"),
        @SerializedName("PREMIUM_SITE_PRIVILEGE") PREMIUMSITEPRIVILEGE("PREMIUM_SITE_PRIVILEGE"),
        @SerializedName("INTERVIEW_SITE_PRIVILEGE") INTERVIEWSITEPRIVILEGE("INTERVIEW_SITE_PRIVILEGE"),
        @SerializedName("REPORTAGE_SITE_PRIVILEGE") REPORTAGESITEPRIVILEGE("REPORTAGE_SITE_PRIVILEGE"),
        @SerializedName("PREMIUM_PVI") PREMIUMPVI("PREMIUM_PVI"),
        @SerializedName("INTERVIEW_PVI") INTERVIEWPVI("INTERVIEW_PVI"),
        @SerializedName("REPORTAGE_PVI") REPORTAGEPVI("REPORTAGE_PVI"),
        @SerializedName("PREMIUM_STANDALONE") PREMIUMSTANDALONE("PREMIUM_STANDALONE"),
        @SerializedName("INTERVIEW_STANDALONE") INTERVIEWSTANDALONE("INTERVIEW_STANDALONE"),
        @SerializedName("REPORTAGE_STANDALONE") REPORTAGESTANDALONE("REPORTAGE_STANDALONE"),
        @SerializedName("YOUTUBE") YOUTUBE("YOUTUBE"),
        @SerializedName("DAILYMOTION") DAILYMOTION("DAILYMOTION"),
        @SerializedName("PVI") PVI("PVI"),
        @SerializedName("AGC") AGC("AGC"),
        @SerializedName("PF_COVER") PFCOVER("PF_COVER"),
        @SerializedName("PGC") PGC("PGC"),
        @SerializedName("PARTENAIRE_HOTEL") PARTENAIREHOTEL("PARTENAIRE_HOTEL"),
        @SerializedName("LAFOURCHETTE") LAFOURCHETTE("LAFOURCHETTE"),
        @SerializedName("LEADFORMANCE") LEADFORMANCE("LEADFORMANCE"),
        @SerializedName("DOSD_WIKIMEDIA") DOSDWIKIMEDIA("DOSD_WIKIMEDIA"),
        @SerializedName("DOSD") DOSD("DOSD"),
        @SerializedName("UGC") UGC("UGC"),
        @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL")
    }
}
