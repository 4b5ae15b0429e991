/*
 * Holds one JSON object for Gson: each constructor property is bound to the key named in its
 * @SerializedName, while nested objects and lists are typed by other model classes of the same
 * package.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so the class gets a no-argument constructor, a
 * key missing from the JSON leaves its property null, and readers must null-check each one. The
 * four snake_case keys map to camelCase properties, and activityCodes, being a Set, keeps one copy
 * of each duplicate code.
 */
data class SearchLr(
    @SerializedName("filtersDispo")
    val filtersDispo: List<Filters>? = null,

    @SerializedName("sort")
    val sort: List<TriAnnuaire>? = null,

    @SerializedName("lstSug")
    val lstSug: List<LstSug>? = null,

    @SerializedName("bannerLR")
    val bannerLR: List<BannerLR>? = null,

    @SerializedName("resaResto")
    val resaResto: ResaResto? = null,

    @SerializedName("dialog")
    val dialog: DialogueOrcAnnuaire? = null,

    @SerializedName("pushR")
    val pushR: PushR? = null,

    @SerializedName("what")
    val what: String? = null,

    @SerializedName("mnemo")
    val mnemo: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("where")
    val where: String? = null,

    @SerializedName("coordinates")
    val coordinates: String? = null,

    @SerializedName("acy")
    val acy: Int? = null,

    @SerializedName("proximity")
    val proximity: Boolean? = null,

    @SerializedName("everywhere")
    val everywhere: Boolean? = null,
    @SerializedName("searchAT")
    val searchAT: String? = null,

    @SerializedName("idLieu")
    val idLieu: String? = null,

    @SerializedName("typeLieu")
    val typeLieu: String? = null,

    @SerializedName("what_interpreted")
    val whatInterpreted: String? = null,

    @SerializedName("where_interpreted")
    val whereInterpreted: String? = null,

    @SerializedName("main_activity_code")
    val mainActivityCode: String? = null,

    @SerializedName("activity_codes")
    val activityCodes: Set<String>? = null,
)
