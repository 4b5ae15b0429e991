/*
 * Gson reads the JSON keys type, address and dl into nullable strings; every field defaults to
 * null, so partial objects still parse.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Email (
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("dl")
    val dl: String? = null
)
