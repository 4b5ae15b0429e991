/*
 * Describes a review-creation payload for Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The first five fields are required, and the rest default to null, which Gson omits by default.
 * Rate and both dates are sent as strings, while notations nests a list of NotationOgu objects
 * under its own key.
 */
data class CreateReview2Request(
    @SerializedName("city_id") val cityId: String,
    @SerializedName("activity_code") val activityCode: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("xp_start_date") val xpStartDate: String,

    @SerializedName("notations") val notations: List<NotationOgu>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("neg") val neg: String? = null,
    @SerializedName("notation") val notation: String? = null,
    @SerializedName("xp_end_date") val xpEndDate: String? = null,
    @SerializedName("pi64Ct") val pi64Ct: String? = null,
    @SerializedName("orig_sollicitation") val origSollicitation: String? = null,
    @SerializedName("callback_sollicitation") val callbackSollicitation: String? = null,
)
