/*
 * Gson model pairing a nullable validity flag with a list of CGU entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CGUS(
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("cgu") val cgu: List<CGU>? = null
)
