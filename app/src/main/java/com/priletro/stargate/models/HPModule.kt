/*
 * One configurable module: Gson fills shared title and label text plus whichever nested payload
 * the JSON sends, such as search, communication, trending search, edito or advertisement.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing here links type to a payload, and minVersion stays a raw String, so readers must
 * null-check each field themselves.
 */
data class HPModule (
    @SerializedName("type") val type : String? = null,
    @SerializedName("display_type") val displayType : String? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("accessibility_title") val accessibilityTitle : String? = null,
    @SerializedName("label") val label : String? = null,
    @SerializedName("accessibility_label") val accessibilityLabel : String? = null,
    @SerializedName("min_version") val minVersion : String? = null,
    @SerializedName("search") val search : HPSearch? = null,
    @SerializedName("communication") val communication : HPCommunication? = null,
    @SerializedName("trending_search") val trendingSearch : PagePopularityTrending? = null,
    @SerializedName("edito") val edito : HPEdito? = null,
    @SerializedName("advertisement") val advertisement : HPAdvertisement? = null
)
