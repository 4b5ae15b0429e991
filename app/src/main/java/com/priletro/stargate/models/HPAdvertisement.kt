/*
 * Gson model pairing an ad unit id with a size string, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class HPAdvertisement(
    @SerializedName("ad_unit_id") val adUnitId: String? = null,
    @SerializedName("size") val size: String? = null
)
