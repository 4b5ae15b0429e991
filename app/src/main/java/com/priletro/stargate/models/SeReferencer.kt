/*
 * Gson binds JSON title, label and url strings here, each nullable and defaulting to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SeReferencer(

    @SerializedName("title") val title: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("url") val url: String? = null
)
