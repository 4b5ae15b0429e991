/*
 * Gson model for one activity entry; each snake_case JSON key maps to a camelCase property, and
 * any absent key leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DiscoverActivity(
    @SerializedName("label") val label: String? = null,
    @SerializedName("accessibility_label") val accessibilityLabel: String? = null,
    @SerializedName("picto_label") val pictoLabel: String? = null,
    @SerializedName("activity_code") val activityCode: String? = null,
    @SerializedName("default_activity") val defaultActivity: Boolean? = null
)
