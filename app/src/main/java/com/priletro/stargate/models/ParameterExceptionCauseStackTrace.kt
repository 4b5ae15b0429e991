package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One frame of the stack trace an error body carries; any absent key stays null.
 */
data class ParameterExceptionCauseStackTrace(
    @SerializedName("classLoaderName") val classLoaderName: String? = null,
    @SerializedName("moduleName") val moduleName: String? = null,
    @SerializedName("moduleVersion") val moduleVersion: String? = null,
    @SerializedName("methodName") val methodName: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("lineNumber") val lineNumber: Int? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("nativeMethod") val nativeMethod: Boolean? = null
)
