/*
 * Maps an activity JSON object with value, an8 and an9 keys, and missing keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACActivity(
    @SerializedName("an8") val an8: String? = null,
    @SerializedName("an9") val an9: String? = null,
    @SerializedName("value") val value: String? = null
)
