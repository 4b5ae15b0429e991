/*
 * Gson-mapped payload of eight optional string fields, each bound to the JSON key given in its
 * SerializedName annotation.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Null defaults let any key be absent from the JSON, leaving that property null.
 */
data class PushA(
    @SerializedName("call")
    val call: String? = null,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("timingTransac")
    val timingTransac: String? = null,
    @SerializedName("timingAction")
    val timingAction: String? = null,
    @SerializedName("codeLoc")
    val codeLoc: String? = null,
    @SerializedName("codeEtab")
    val codeEtab: String? = null,
    @SerializedName("codeAN9")
    val codeAN9: String? = null,
    @SerializedName("goto")
    val goto: String? = null
)
