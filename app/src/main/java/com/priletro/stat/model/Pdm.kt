package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

/**
 * Where the engine sends its hits: https://logSSL.logDomain/pixelPath.
 */
data class Pdm(
        @SerializedName("logSSL")
        val logSSL: String,
        @SerializedName("logDomain")
        val logDomain: String,
        @SerializedName("pixelPath")
        val pixelPath: String)
