package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * An editorial card of the home page; dates are seconds since the epoch, color "light" or "dark".
 */
data class HPEdito(
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("button_label") val buttonLabel: String? = null,
    @SerializedName("button_label_2") val buttonLabel2: String? = null,
    @SerializedName("accessibility_button_label") val accessibilityButtonLabel: String? = null,
    @SerializedName("accessibility_button_label_2") val accessibilityButtonLabel2: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("what") val what: String? = null,
    @SerializedName("what_display") val whatDisplay: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("redirect_url_2") val redirectUrl2: String? = null,
    @SerializedName("redirect_url_inapp") val redirectUrlInapp: String? = null,
    @SerializedName("redirect_url_2_inapp") val redirectUrl2Inapp: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("start_minus_date") val startMinusDate: String? = null,
    @SerializedName("end_minus_date") val endMinusDate: String? = null
)
