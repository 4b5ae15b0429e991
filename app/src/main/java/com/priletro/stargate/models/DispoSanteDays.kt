/*
 * Gson model: the "day" array becomes a nullable list of DisponibiliteJournaliere.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteDays(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("day") val day: List<DisponibiliteJournaliere>? = null
)
