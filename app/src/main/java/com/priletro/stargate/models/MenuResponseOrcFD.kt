/*
 * Holds one publication as Gson reads it from JSON, each field filled from the key named in its
 * annotation. Every property is nullable with a null default, so an absent key leaves null; since
 * all parameters have defaults, Kotlin also emits a no-argument constructor for Gson to build
 * instances with.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class MenuResponseOrcFD(
    @field:SerializedName("publication_type")
    val publicationType: PublicationType? = null,

    @field:SerializedName("publication_id")
    val publicationId: String? = null,

    @field:SerializedName("last_update_date")
    val lastUpdateDate: String? = null,

    @field:SerializedName("photos")
    val photos: List<String>? = null,

    @field:SerializedName("videos")
    val videos: List<String>? = null,

    @field:SerializedName("publication_contributor")
    val publicationContributor: PublicationContributorOrcFD? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("cta")
    val cta: PublicationActionButtonOrcFD? = null,

    @field:SerializedName("daily_menu_date")
    val dailyMenuDate: String? = null,

    @field:SerializedName("daily_menu_type")
    val dailyMenuType: DailyMenuType? = null,
) {
    /**
     * Gson matches the JSON string against each constant's annotation; value repeats that same
     * string for code that needs the wire form.
     */
    enum class PublicationType(val value: String) {
        @SerializedName("ACTUALITY")
        ACTUALITY("ACTUALITY"),

        @SerializedName("PROMOTION")
        PROMOTION("PROMOTION"),

        @SerializedName("EVENT")
        EVENT("EVENT"),

        @SerializedName("MENUOFDAY")
        MENUOFDAY("MENUOFDAY"),
    }

    /**
     * Read from daily_menu_type the same way, with just two accepted strings.
     */
    enum class DailyMenuType(val value: String) {
        @SerializedName("LUNCH")
        LUNCH("LUNCH"),

        @SerializedName("DINER")
        DINER("DINER"),
    }
}
