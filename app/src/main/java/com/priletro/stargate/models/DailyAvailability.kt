package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One day's entry: a required day string and available flag, plus an optional Availability list
 * defaulting to null.
 */
data class DailyAvailability(
    @SerializedName("day")
    val day: String,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("availabilities")
    val availabilities: List<Availability>? = null
)
