/*
 * Holds one video entry read from JSON by Gson. Each @SerializedName key equals its property name,
 * so renaming a property keeps the JSON key unchanged.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are nullable Strings defaulting to null, so absent keys give null and
 * callers must check before using either URL.
 */
data class VideoLR(
    @SerializedName("prod")
    val prod: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("thumbnailURL")
    val thumbnailURL: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("pos")
    val pos: String? = null,

    @SerializedName("labelV")
    val labelV: String? = null,

    @SerializedName("videoURL")
    val videoURL: String? = null,
)
