/*
 * Maps one entry of the hits list in ACSingleFieldResponse. label and alternativeLabel share the
 * ACLabel shape, while activity and address nest their own objects.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * latLng arrives as a single string and distance as an integer. All eleven properties default to
 * null, so absent keys leave them null.
 */
data class ACSingleFieldHit(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("historisable") val historisable: Boolean? = null,
    @SerializedName("epjId") val epjId: String? = null,
    @SerializedName("label") val label: ACLabel? = null,
    @SerializedName("alternativeLabel") val alternativeLabel: ACLabel? = null,
    @SerializedName("activity") val activity: ACActivity? = null,
    @SerializedName("address") val address: ACAddress? = null,
    @SerializedName("latLng") val latLng: String? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null
)
