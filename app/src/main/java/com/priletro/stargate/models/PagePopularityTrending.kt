package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The searches trending in a locality, with their variation.
 */
data class PagePopularityTrending(
    @SerializedName("content") val content: List<Content>? = null
) {
    data class Content(
        @SerializedName("quiquoi_normalized") val quiquoiNormalized: String? = null,
        @SerializedName("search_var") val searchVar: Float? = null
    )
}
