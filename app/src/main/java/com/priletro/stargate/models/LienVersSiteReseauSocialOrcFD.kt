/*
 * Describes a link attached to a record as Gson decodes it from JSON: an identifier, two lists of
 * codes, a nested ProduitPublicitaireApiInscriptionOrcFD, a link kind, a URL with its label, a
 * free type string and a boolean. All properties are nullable with null defaults, so absent keys
 * stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix camelCase (identifiantProduitPub) and snake_case (codes_etablissements), and
 * each SerializedName must match the payload key letter for letter or the field stays null.
 * typeLien is checked against the enum below, while type keeps any raw string as sent.
 */
data class LienVersSiteReseauSocialOrcFD (

    @SerializedName("identifiantProduitPub")
    val identifiantProduitPub: String? = null,

    @SerializedName("codes_etablissements")
    val codesEtablissements: List<String>? = null,

    @SerializedName("codes_rubriques")
    val codesRubriques: List<String>? = null,

    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,

    @SerializedName("type_lien")
    val typeLien: TypeLien? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("libelle")
    val libelle: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("priletro_product")
    val priletroProduct: Boolean? = null
){
    /**
     * Constant names drop the underscores of their JSON strings, e.g. LVSGRATUITPVI is read from
     * "LVS_GRATUIT_PVI", so use value, not name, to rebuild the wire text.
     */
    enum class TypeLien (val value: String){

        @SerializedName("SITE_EXTERNE")
        SITEEXTERNE("SITE_EXTERNE"),

        @SerializedName("MINISITE")
        MINISITE("MINISITE"),

        @SerializedName("LIEN_VERS_SITE_PARTENAIRE")
        LIENVERSSITEPARTENAIRE("LIEN_VERS_SITE_PARTENAIRE"),

        @SerializedName("SITE_PRIVILEGE")
        SITEPRIVILEGE("SITE_PRIVILEGE"),

        @SerializedName("SITE_PRIVILEGE_OPT_LIEN_SUPPLEMENTAIRE")
        SITEPRIVILEGEOPTLIENSUPPLEMENTAIRE("SITE_PRIVILEGE_OPT_LIEN_SUPPLEMENTAIRE"),

        @SerializedName("PVI")
        PVI("PVI"),

        @SerializedName("LEADFORMANCE")
        LEADFORMANCE("LEADFORMANCE"),

        @SerializedName("STANDARD")
        STANDARD("STANDARD"),

        @SerializedName("SITE_PRESENCE")
        SITEPRESENCE("SITE_PRESENCE"),

        @SerializedName("PVI_CHUTE")
        PVICHUTE("PVI_CHUTE"),

        @SerializedName("LVS_GRATUIT_PVI")
        LVSGRATUITPVI("LVS_GRATUIT_PVI"),

        @SerializedName("LVS_GRATUIT_SELFCARE")
        LVSGRATUITSELFCARE("LVS_GRATUIT_SELFCARE"),

        @SerializedName("LVS_GRATUIT_HISTORIQUE")
        LVSGRATUITHISTORIQUE("LVS_GRATUIT_HISTORIQUE"),

        /**
         * FACEBOOK_PAYANT, FACEBOOK_GRATUIT and FACEBOOK are three separate constants; matching is
         * exact, so plain "FACEBOOK" yields only FACEBOOK.
         */
        @SerializedName("FACEBOOK_PAYANT")
        FACEBOOKPAYANT("FACEBOOK_PAYANT"),

        @SerializedName("FACEBOOK_GRATUIT")
        FACEBOOKGRATUIT("FACEBOOK_GRATUIT"),

        @SerializedName("FACEBOOK")
        FACEBOOK("FACEBOOK"),

        @SerializedName("TWITTER")
        TWITTER("TWITTER"),

        @SerializedName("BLOG")
        BLOG("BLOG"),

        @SerializedName("VIADEO")
        VIADEO("VIADEO"),

        @SerializedName("LINKEDIN")
        LINKEDIN("LINKEDIN"),

        @SerializedName("PINTEREST")
        PINTEREST("PINTEREST"),

        @SerializedName("INSTAGRAM")
        INSTAGRAM("INSTAGRAM"),

        @SerializedName("YOUTUBE")
        YOUTUBE("YOUTUBE"),

        @SerializedName("DAILYMOTION")
        DAILYMOTION("DAILYMOTION"),

        @SerializedName("XING")
        XING("XING"),

        @SerializedName("SITE_PREMIUM")
        SITEPREMIUM("SITE_PREMIUM"),

        @SerializedName("SITE_STARTER")
        SITESTARTER("SITE_STARTER"),

        /**
         * An unlisted string, such as a link kind added on the server side, makes Gson set
         * typeLien to null rather than fail.
         */
        @SerializedName("LIEN_STORELOCATOR_LF")
        LIENSTORELOCATORLF("LIEN_STORELOCATOR_LF")
    }
}
