/*
 * Gson model mapping snake_case JSON keys such as show_fd and thumb_url onto camelCase properties.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a missing key reads as null, not false, even for the two
 * Boolean flags.
 */
data class ItemFicheDetaillee(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("show_fd")
    val showFd: Boolean? = null,

    @SerializedName("show_thumbnail")
    val showThumbnail: Boolean? = null,

    @SerializedName("etab_code")
    val etabCode: String? = null,

    @SerializedName("bloc_id")
    val blocId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("ref")
    val ref: String? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("thumb_url")
    val thumbUrl: String? = null,
)
