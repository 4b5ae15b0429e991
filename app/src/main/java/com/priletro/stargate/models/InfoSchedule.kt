package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One line of opening hours (e.g. "lundi 09:00-18:00").
 */
data class InfoSchedule(
    @SerializedName("label") val label: String? = null
)
