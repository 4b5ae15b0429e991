/*
 * Gson-mapped place entry holding a location id, a label and lng and lat values; absent JSON keys
 * stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class OuItem(
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("lat")
    val lat: Double? = null
)
