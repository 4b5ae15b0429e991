/*
 * Holds a search response parsed by Gson, each property bound to the JSON key named in its
 * annotation.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so keys missing from the payload stay null;
 * count and countG arrive as strings and must be converted before any arithmetic.
 */
data class ResLR(
    @SerializedName("ad") val ad: Adv? = null,
    @SerializedName("list") val list: List<ListResponse>? = null,
    @SerializedName("cqlr") val cqlr: Cqlr? = null,
    @SerializedName("suggestions") val suggestions: SuggestionsStargate? = null,
    @SerializedName("reformulations") val reformulations: ReformulationsStargate? = null,
    @SerializedName("search") val search: SearchLr? = null,
    @SerializedName("seReferencer") val seReferencer: SeReferencer? = null,
    @SerializedName("count") val count: String? = null,
    @SerializedName("countG") val countG: String? = null,
    @SerializedName("searchId") val searchId: String? = null,
    @SerializedName("topLabel") val topLabel: String? = null,
    @SerializedName("degLev") val degLev: String? = null,
    @SerializedName("historisable") val historisable: Boolean? = null
)
