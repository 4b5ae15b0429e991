/*
 * Gson model of review details whose six fields all default to null. nbReview and ratg are kept as
 * strings, so any numeric use must parse them first.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("ratgs")
    val ratgs: List<Ratg>? = null,
    @SerializedName("ratg")
    val ratg: String? = null,
    @SerializedName("nb_review")
    val nbReview: String? = null,
    @SerializedName("etab_code")
    val etabCode: String? = null,
    @SerializedName("act_code")
    val actCode: String? = null,
    @SerializedName("label")
    val label: String? = null
)
