/*
 * Gson maps one JSON entry onto an an9 string, a label and a main flag, each null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActivityOrcContribution(
    @SerializedName("an9")
    val an9: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("main")
    val main: Boolean? = null
)
