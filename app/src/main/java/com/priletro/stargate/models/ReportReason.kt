/*
 * Gson model pairing a report reason code with its label; either may be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ReportReason(
    @SerializedName("code") val code: String? = null,
    @SerializedName("label") val label: String? = null)
