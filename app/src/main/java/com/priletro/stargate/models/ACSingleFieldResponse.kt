/*
 * Wraps nbHits and the hits list, and nbHits is never checked against the size of hits.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACSingleFieldResponse(
    @SerializedName("nbHits") val nbHits: Int? = null,
    @SerializedName("hits") val hits: List<ACSingleFieldHit>? = null
)
