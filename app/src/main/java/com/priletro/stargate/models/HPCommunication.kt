/*
 * Gson model for a communication block: @SerializedName binds each snake_case JSON key to a
 * camelCase property.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
data class HPCommunication(
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("button_label") val buttonLabel: String? = null,
    @SerializedName("accessibility_button_label") val accessibilityButtonLabel: String? = null,
    @SerializedName("url") val url: String? = null,
)
