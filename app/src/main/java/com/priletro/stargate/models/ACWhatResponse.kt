/*
 * Wraps a hit count and a list of ACWhatHit; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACWhatResponse(

    @SerializedName("nbHits")
    val nbHits: Int? = null,

    @SerializedName("hits")
    val hits: List<ACWhatHit>? = null
)
