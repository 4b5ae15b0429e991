/*
 * Holds a record with an id, a title and several image-related strings; each field is a nullable
 * String that defaults to null, so absent JSON keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Pvi(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("home_pvi")
    val homePvi: String? = null,

    @SerializedName("home")
    val home: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("photo_url")
    val photoUrl: String? = null
)
