/*
 * Gson model holding a type and a content string, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispParam(
    @SerializedName("type") val type: String? = null,
    @SerializedName("content") val content: String? = null
)
