/*
 * Same shape as ACWhatResponse, but its hits list holds ACWhereHit entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACWhereResponse(

    @SerializedName("nbHits")
    val nbHits: Int? = null,

    @SerializedName("hits")
    val hits: List<ACWhereHit>? = null
)
