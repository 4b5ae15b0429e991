package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** CGU */
data class CGU(
    /** valid */
    @SerializedName("valid") val valid: Boolean? = null,

    /** name */
    @SerializedName("name") val name: String? = null,

    /** url */
    @SerializedName("url") val url: String? = null
)
