/*
 * Wraps one nullable list of VisibilityOrcContribution read from the visibility_per_activity JSON
 * key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ReferencingOrcContribution(
    @SerializedName("visibility_per_activity")
    val visibilityPerActivity: List<VisibilityOrcContribution>? = null
)
