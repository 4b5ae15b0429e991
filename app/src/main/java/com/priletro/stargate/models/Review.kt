/*
 * Holds one review parsed from JSON by Gson, with each property bound to its JSON key by
 * @SerializedName, so renaming a Kotlin property keeps the mapping but editing the annotation
 * string changes which key is read. Nested data arrives as a list of Ratg and one DroitDeReponse.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves null; dates, ids and
 * ratg stay strings, and any parsing of them is up to callers.
 */
data class Review(
    @SerializedName("ratgs")
    val ratgs: List<Ratg>? = null,

    @SerializedName("rev_id")
    val revId: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("pseudo")
    val pseudo: String? = null,

    @SerializedName("ratg")
    val ratg: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("pos")
    val pos: String? = null,

    @SerializedName("neg")
    val neg: String? = null,

    @SerializedName("act_code")
    val actCode: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("etab_code")
    val etabCode: String? = null,

    @SerializedName("city_id")
    val cityId: String? = null,

    @SerializedName("ddr")
    val ddr: DroitDeReponse? = null,

    @SerializedName("xp_flag")
    val xpFlag: Boolean? = null,

    @SerializedName("xp_s_date")
    val xpSDate: String? = null,

    @SerializedName("xp_e_date")
    val xpEDate: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url_photo")
    val urlPhoto: String? = null,

    @SerializedName("publie")
    val publie: Boolean? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("pi64Ct")
    val pi64Ct: String? = null
)
