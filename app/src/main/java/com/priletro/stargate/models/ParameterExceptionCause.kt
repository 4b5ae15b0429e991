package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The cause an error body carries; any absent key stays null.
 */
data class ParameterExceptionCause(
    @SerializedName("stackTrace") val stackTrace: List<ParameterExceptionCauseStackTrace>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("suppressed") val suppressed: List<ParameterExceptionCauseSuppressed>? = null,
    @SerializedName("localizedMessage") val localizedMessage: String? = null
)
