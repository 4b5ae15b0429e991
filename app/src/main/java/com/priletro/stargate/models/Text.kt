/*
 * Holds two nullable strings, content and type, which Gson reads from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Text(
	@SerializedName("content")
    val content: String? = null,

    @SerializedName("type")
    val type: String? = null
)
