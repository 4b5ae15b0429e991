/*
 * Carries label, dateHeure and nbPersonnes as raw nullable strings, so callers parse any date or
 * number themselves.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ResaResto(
    @SerializedName("label") val label: String? = null,
    @SerializedName("dateHeure") val dateHeure: String? = null,
    @SerializedName("nbPersonnes") val nbPersonnes: String? = null,
)
