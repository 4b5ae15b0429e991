/*
 * Gson model for a theme whose "activities" array is parsed into DiscoverActivity objects; absent
 * keys stay null, so callers must null-check.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DiscoverTheme(
    @SerializedName("label") val label: String? = null,
    @SerializedName("accessibility_label") val accessibilityLabel: String? = null,
    @SerializedName("picto_label") val pictoLabel: String? = null,
    @SerializedName("activities") val activities: List<DiscoverActivity>? = null
)
