package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Lst_News
 */
data class LstNews (

    @SerializedName("news")
    val news: List<News>,


    @SerializedName("count")
    val count: String? = null,

    @SerializedName("offset")
    val offset: String? = null,

    @SerializedName("limit")
    val limit: String? = null
)
