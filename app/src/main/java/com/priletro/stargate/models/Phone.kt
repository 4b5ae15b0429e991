/*
 * Carries one phone entry that Gson parses from JSON, with short keys such as num_t mapped onto
 * properties by @SerializedName.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * dnc is a nullable Boolean, so a missing key yields null rather than false; all other fields are
 * nullable Strings that default to null.
 */
data class Phone(
    @SerializedName("num") val num: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("dnc") val dnc: Boolean? = null,
    @SerializedName("f") val f: String? = null,
    @SerializedName("lbl") val lbl: String? = null,
    @SerializedName("num_t") val numT: String? = null,
    @SerializedName("url_t") val urlT: String? = null,
    @SerializedName("srv_t") val srvT: String? = null,
    @SerializedName("call_t") val callT: String? = null
)
