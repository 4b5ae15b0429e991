package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 *
 * @param description Description de la publication
 * @param lastUpdateDate la date de raffraichissement de la donnée
 * @param title Titre de la promotion ou de l’évènement
 * @param startDate Date de debut de l&#39;&#39;evenement ou promotion limitee demandee
 * @param endDate Date de fin de l&#39;&#39;evenement ou promotion limitee demandee
 * @param siteLink Lien vers le site web du point de contact pour la publication (peut etre null)
 * @param voucherCode Code du bon de reduction a communiquer aux clients (peut etre null)
 * @param termsOfUse Conditions d&#39;&#39;utilisation de la promotion
 * @param dailyMenuDate la date du menu pour lequel on demande l&#39;&#39;offre
 * @param dailyMenuType Type du menu demandé &#34;DINER&#34; ou &#34;LUNCH&#34;
 */

data class PublicationResponseOrcInscription (

    @SerializedName("publication_type")
    val publicationType: PublicationType? = null,

    @SerializedName("publication_id")
    val publicationId: String? = null,

    /* Description de la publication */
    @SerializedName("description")
    val description: String? = null,

    /* la date de raffraichissement de la donnée */
    @SerializedName("last_update_date")
    val lastUpdateDate: String? = null,

    @SerializedName("photos")
    val photos: List<String>? = null,

    @SerializedName("videos")
    val videos: List<String>? = null,

    @SerializedName("publication_contributor")
    val publicationContributor: PublicationContributorOrcInscription? = null,

    @SerializedName("cta")
    val cta: PublicationActionButtonOrcInscription? = null,

    /* Titre de la promotion ou de l’évènement */
    @SerializedName("title")
    val title: String? = null,

    /* Date de debut de l'' evenement ou promotion limitee demandee */
    @SerializedName("start_date")
    val startDate: String? = null,

    /* Date de fin de l'' evenement ou promotion limitee demandee */
    @SerializedName("end_date")
    val endDate: String? = null,

    /* Lien vers le site web du point de contact pour la publication (peut etre null) */
    @SerializedName("site_link")
    val siteLink: String? = null,

    /* Code du bon de reduction a communiquer aux clients (peut etre null) */
    @SerializedName("voucher_code")
    val voucherCode: String? = null,

    /* Conditions d'' utilisation de la promotion */
    @SerializedName("terms_of_use")
    val termsOfUse: String? = null,

    /* la date du menu pour lequel on demande l'' offre */
    @SerializedName("daily_menu_date")
    val dailyMenuDate: String? = null,

    /* Type du menu demandé \"DINER\" ou \"LUNCH\" */
    @SerializedName("daily_menu_type")
    val dailyMenuType: DailyMenuType? = null
) {
    /**
     * Type du menu demandé \"DINER\" ou \"LUNCH\"
     * Values: LUNCH,DINER
     */
    enum class DailyMenuType(val value: kotlin.String) {
        @SerializedName("LUNCH") LUNCH("LUNCH"),
        @SerializedName("DINER") DINER("DINER");
    }

    /**
     * Values: ACTUALITY,PROMOTION,EVENT,MENUOFDAY
     */
    enum class PublicationType(val value: kotlin.String) {
        /**
         * Same rule as DailyMenuType: the annotation string is what goes over the wire, and an
         * unrecognised publication_type becomes null. Gson does not use ordinals, so constants may
         * be reordered safely. Changing an annotation string changes which JSON is accepted.
         */
        @SerializedName("ACTUALITY") ACTUALITY("ACTUALITY"),
        @SerializedName("PROMOTION") PROMOTION("PROMOTION"),
        @SerializedName("EVENT") EVENT("EVENT"),
        @SerializedName("MENUOFDAY") MENUOFDAY("MENUOFDAY");
    }

}
