package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps one nullable URL read from the JSON key urlProD.
 */
data class Cqfd(
    @SerializedName("urlProD")
    val urlProD: String? = null,
)
