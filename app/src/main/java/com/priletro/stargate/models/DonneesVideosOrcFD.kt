/*
 * Pairs a total video count with a VideoOrcFD list; nothing here ties the count to the list size.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DonneesVideosOrcFD(
    @SerializedName("nombre_total_videos")
    val nombreTotalVideos: Int? = null,

    @SerializedName("videos")
    val videos: List<VideoOrcFD>? = null
)
