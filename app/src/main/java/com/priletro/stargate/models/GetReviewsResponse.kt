/*
 * Gson model of a page of review results, holding lists of reviews, details and partners, a search
 * object and paging figures, all nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The paging and count fields arrive as strings, so callers must parse them and handle null or
 * non-numeric text themselves.
 */
data class GetReviewsResponse(
    @SerializedName("reviews")
    val reviews: List<Review>? = null,

    @SerializedName("details")
    val details: List<Detail>? = null,

    @SerializedName("partenaires")
    val partenaires: List<Partenaire>? = null,

    @SerializedName("search")
    val search: SearchReview? = null,

    @SerializedName("page")
    val page: String? = null,

    @SerializedName("page_count")
    val pageCount: String? = null,

    @SerializedName("ratg")
    val ratg: String? = null,

    @SerializedName("nb_review")
    val nbReview: String? = null,

    @SerializedName("info")
    val info: String? = null
)
