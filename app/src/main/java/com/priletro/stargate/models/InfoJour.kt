package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The opening of the current day.
 */
data class InfoJour(
    @SerializedName("label") val label: String? = null
)
