/*
 * Gson-bound holder whose four keys all default to null; pageNum stays a String, and sort is a
 * list of SortContributif.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SearchReview(
    @SerializedName("page_num")
    val pageNum: String? = null,
    @SerializedName("etab_code")
    val etabCode: String? = null,
    @SerializedName("act_code")
    val actCode: String? = null,
    @SerializedName("sort")
    val sort: List<SortContributif>? = null,
    )
