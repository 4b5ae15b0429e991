/*
 * Holds one saved favorite as Gson maps it from JSON, keyed by the snake_case names in each
 * annotation; every field is nullable, so a key absent from the payload leaves that property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("id") val id: String? = null,
    @SerializedName("epj") val epj: String? = null,
    @SerializedName("pro_name") val proName: String? = null,
    @SerializedName("activity_code") val activityCode: String? = null,
    @SerializedName("activity_label") val activityLabel: String? = null,
    @SerializedName("location_id") val locationId: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("pro_designation") val proDesignation: String? = null,
    @SerializedName("creation_date") val creationDate: String? = null,
    @SerializedName("deletion_date") val deletionDate: String? = null,
    @SerializedName("update_date") val updateDate: String? = null,
)
