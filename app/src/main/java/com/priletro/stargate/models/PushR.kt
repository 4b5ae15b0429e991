/*
 * Gson-mapped payload of five optional string fields; the timing values are kept as raw strings
 * and are not parsed here.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PushR(
    @SerializedName("mnemo")
    val mnemo: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("timing")
    val timing: String? = null,
    @SerializedName("timingLimit")
    val timingLimit: String? = null,
    @SerializedName("timingAction")
    val timingAction: String? = null
)
