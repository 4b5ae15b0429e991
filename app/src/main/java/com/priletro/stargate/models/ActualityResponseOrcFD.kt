/*
 * Gson maps a publication response onto nullable properties: a type enum, an id, a date string,
 * lists of photo and video strings, a contributor, a description and an action button.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActualityResponseOrcFD(
    @SerializedName("publication_type")
    val publicationType: PublicationType? = null,
    @SerializedName("publication_id")
    val publicationId: String? = null,
    @SerializedName("last_update_date")
    val lastUpdateDate: String? = null,
    @SerializedName("photos")
    val photos: List<String>? = null,
    @SerializedName("videos")
    val videos: List<String>? = null,
    @SerializedName("publication_contributor")
    val publicationContributor: PublicationContributorOrcFD? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cta")
    val cta: PublicationActionButtonOrcFD? = null
) {
    enum class PublicationType(val value: String){
        @SerializedName("ACTUALITY")
        ACTUALITY("ACTUALITY"),
        @SerializedName("PROMOTION")
        PROMOTION("PROMOTION"),
        @SerializedName("EVENT")
        EVENT("EVENT"),
        @SerializedName("MENUOFDAY")
        MENUOFDAY("MENUOFDAY")
    }
}
