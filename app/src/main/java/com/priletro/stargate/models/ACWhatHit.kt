/*
 * One element of ACWhatResponse.hits; Gson fills each property from the JSON key named in its
 * annotation.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null; latLng is kept as a raw string,
 * not parsed coordinates.
 */
data class ACWhatHit(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("historisable")
    val historisable: Boolean? = null,

    @SerializedName("epjId")
    val epjId: String? = null,

    @SerializedName("label")
    val label: ACLabel? = null,

    @SerializedName("alternativeLabel")
    val alternativeLabel: ACLabel? = null,

    @SerializedName("activity")
    val activity: ACActivity? = null,

    @SerializedName("address")
    val address: ACAddress? = null,

    @SerializedName("latLng")
    val latLng: String? = null,

    @SerializedName("distance")
    val distance: Int? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
