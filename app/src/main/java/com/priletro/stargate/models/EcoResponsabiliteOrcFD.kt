/*
 * Gson-mapped container for two optional lists, labels and engagements; either may be null rather
 * than empty.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EcoResponsabiliteOrcFD(
    @SerializedName("labels")
    val labels: List<LabelEcoResponsableOrcFD>? = null,

    @SerializedName("engagements")
    val engagements: List<EngagementEcoResponsableOrcFD>? = null
)
