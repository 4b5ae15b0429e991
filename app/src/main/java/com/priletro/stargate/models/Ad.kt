package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model représentant les informations d'une publicité
 */


data class Ad (

    @SerializedName("webUrl")
    val webUrl: List<WebUrl>? = null,

    @SerializedName("module")
    val module: Module? = null,

    @SerializedName("pvi")
    val pvi: Pvi? = null,

    @SerializedName("videos")
    val videos: Videos? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("free_call_url")
    val freeCallUrl: String? = null,

    @SerializedName("photos")
    val photos: List<Photo>? = null
)
