/*
 * Pairs a VideoLR list with a dip flag; absent JSON keys leave null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("video") val video: List<VideoLR>? = null,
    @SerializedName("dip") val dip: Boolean? = null
)
