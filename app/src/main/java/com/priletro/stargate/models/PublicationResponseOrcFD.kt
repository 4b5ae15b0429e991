/*
 * Holds one publication as Gson reads it from JSON. Each key is bound through SerializedName, and
 * every field is nullable with a null default, so an absent key leaves its field null. The two
 * nested enums turn wire strings into constants for the type and daily-menu fields.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Publication désérialisée par Gson ; tous les champs sont optionnels.
 */
data class PublicationResponseOrcFD(
    @SerializedName("publication_type") val publicationType: PublicationType? = null,
    @SerializedName("publication_id") val publicationId: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("last_update_date") val lastUpdateDate: String? = null,
    @SerializedName("raw_last_update_date") val rawLastUpdateDate: String? = null,
    @SerializedName("photos") val photos: List<String>? = null,
    @SerializedName("videos") val videos: List<String>? = null,
    @SerializedName("publication_contributor") val publicationContributor: PublicationContributorOrcFD? = null,
    @SerializedName("cta") val cta: PublicationActionButtonOrcFD? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("site_link") val siteLink: String? = null,
    @SerializedName("voucher_code") val voucherCode: String? = null,
    @SerializedName("terms_of_use") val termsOfUse: String? = null,
    @SerializedName("daily_menu_date") val dailyMenuDate: String? = null,
    @SerializedName("daily_menu_type") val dailyMenuType: DailyMenuType? = null
) {
    /**
     * Gson matches the JSON string against each constant's SerializedName. A string that matches
     * none leaves publicationType null. The value property repeats that same string as text.
     */
    enum class PublicationType(val value: String) {
        @SerializedName("ACTUALITY") ACTUALITY("ACTUALITY"),
        @SerializedName("PROMOTION") PROMOTION("PROMOTION"),
        @SerializedName("EVENT") EVENT("EVENT"),
        @SerializedName("MENUOFDAY") MENUOFDAY("MENUOFDAY")
    }

    /**
     * Read into dailyMenuType the same way, so the JSON string must equal LUNCH or DINER exactly.
     */
    enum class DailyMenuType(val value: String) {
        @SerializedName("LUNCH") LUNCH("LUNCH"),
        @SerializedName("DINER") DINER("DINER")
    }
}
