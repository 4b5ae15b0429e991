/*
 * Gson fills the next availability and the list of daily availabilities from JSON, and any omitted
 * key stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ListDailyAvailabilities(
    @SerializedName("next_availability")
    val nextAvailability: String? = null,

    @SerializedName("daily_availabilities")
    val dailyAvailabilities: List<DailyAvailability>? = null
)
