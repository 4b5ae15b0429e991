/*
 * Gson model of a suppressed exception, with stack frames and both messages; any absent JSON key
 * leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ParameterExceptionCauseSuppressed(
    @SerializedName("stackTrace") val stackTrace : List<ParameterExceptionCauseStackTrace>? = null,
    @SerializedName("message") val message : String? = null,
    @SerializedName("localizedMessage") val localizedMessage : String? = null
)
