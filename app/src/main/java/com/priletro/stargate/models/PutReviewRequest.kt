/*
 * Gson-mapped request body with five required string fields followed by six optional ones
 * defaulting to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Unset optional fields stay null, and a default Gson setup leaves null fields out of the JSON
 * entirely.
 */
data class PutReviewRequest (
    @SerializedName("ratg")
    val ratg : String,
    @SerializedName("comment")
    val comment : String,
    @SerializedName("act_code")
    val actCode : String,
    @SerializedName("city_id")
    val cityId : String,
    @SerializedName("xp_s_date")
    val xpSDate: String,
    @SerializedName("ratgs")
    val ratgs : List<Ratg>? = null,
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("pos")
    val pos : String?=null,
    @SerializedName("neg")
    val neg : String? = null,
    @SerializedName("xp_e_date")
    val xpEDate : String? = null,
    @SerializedName("proof")
    val proof : String? = null
)
