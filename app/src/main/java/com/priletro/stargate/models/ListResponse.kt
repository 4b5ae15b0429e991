/*
 * Gson decodes one list payload into these fields: blocks or items, a type, label and count, a
 * center point, and a frame given by its top-right and bottom-left corners.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key the JSON omits stays null.
 */
data class ListResponse(
    @SerializedName("bloc")
    val bloc: List<Bloc>? = null,

    @SerializedName("item")
    val item: List<ItemList>? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("lng")
    val lng: Double? = null,

    @SerializedName("lat_top_right")
    val latTopRight: Double? = null,

    @SerializedName("lng_top_right")
    val lngTopRight: Double? = null,

    @SerializedName("lat_bottom_left")
    val latBottomLeft: Double? = null,

    @SerializedName("lng_bottom_left")
    val lngBottomLeft: Double? = null,

    @SerializedName("recomputed_frame")
    val recomputedFrame: Boolean? = null,
)
