package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The file of a contributed photo and its orientation.
 */
data class MediaOrcContribution(
    @SerializedName("chemin") val chemin: String? = null,
    @SerializedName("orientation") val orientation: String? = null
)
