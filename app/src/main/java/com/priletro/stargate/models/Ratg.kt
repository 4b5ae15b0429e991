package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One rating of a review on a criterion (item), score as text.
 */
data class Ratg(
    @SerializedName("item")
    val item: String? = null,
    @SerializedName("score")
    val score: String? = null
)
