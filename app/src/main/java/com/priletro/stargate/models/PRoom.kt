/*
 * Pairs two optional strings that Gson reads from the keys base and value.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PRoom(
    @SerializedName("base") val base: String? = null,
    @SerializedName("value") val value: String? = null
)
