/*
 * Gson model holding a label, an Int bo and nested CreneauHoraire entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * creneaux is null, not empty, when the key is absent.
 */
data class ItemSchedule(
    @SerializedName("bo")
    val bo: Int? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("creneaux")
    val creneaux: List<CreneauHoraire>? = null,
)
