package com.priletro.domain.resources.models

import java.util.Date

/**
 * An editorial card of the home page, shown between startMinusDate and endMinusDate. It leads
 * either to a search (what) or to a page (redirectUrl, redirectUrlWeb for the second button).
 */
data class HomeEdito(
    val headline: String,
    val description: String? = null,
    val buttonLabel: String = "",
    val buttonLabel2: String? = null,
    val accessibilityButtonLabel: String? = null,
    val accessibilityButtonLabelWeb: String? = null,
    val url: String = "",
    val what: String? = null,
    val whatDisplay: String? = null,
    val redirectUrl: String? = null,
    val redirectUrlWeb: String? = null,
    val isLightColor: Boolean = false,
    val startMinusDate: Date? = null,
    val endMinusDate: Date? = null,
    val redirectUrlInApp: String? = null,
    val redirectUrlWebInApp: String? = null
)
