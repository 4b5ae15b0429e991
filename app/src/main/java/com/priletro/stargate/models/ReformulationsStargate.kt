/*
 * Pairs a label with a nullable list of ReformulationStargate entries read from the reformulation
 * key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ReformulationsStargate(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("reformulation")
    val reformulation: List<ReformulationStargate>? = null
)
