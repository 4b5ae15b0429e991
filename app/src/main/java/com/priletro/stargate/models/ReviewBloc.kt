/*
 * Carries a Gson-parsed block of DtReview entries with flags and summary values, each tied to its
 * JSON key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave null; count and ratg are strings, while nbPhotos is read as a Long.
 */
data class ReviewBloc (
    @SerializedName("dtReview")
    val dtReview: List<DtReview>? = null,

    @SerializedName("disp")
    val disp: Boolean? = null,

    @SerializedName("act")
    val act: Boolean? = null,

    @SerializedName("count")
    val count: String? = null,

    @SerializedName("ratg")
    val ratg: String? = null,

    @SerializedName("leave")
    val leave: Boolean? = null,

    @SerializedName("p_leave")
    val pLeave: Boolean? = null,

    @SerializedName("nb_photos")
    val nbPhotos: Long? = null,

    @SerializedName("badge_meilleures_notes")
    val badgeMeilleuresNotes: Boolean? = null,
)
