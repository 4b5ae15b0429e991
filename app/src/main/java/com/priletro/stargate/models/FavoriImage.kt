/*
 * Gson model of one favourite image, with optional id and url.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FavoriImage(

    @SerializedName("id")
 	val id: String? = null,
    @SerializedName("url")
 	val url: String? = null
)
