/*
 * Holds one day's availability flag with an optional list of detailed availabilities.
 */
package com.priletro.transac.domain.models

import java.util.Date

data class DailyAvailability(
    val day: Date,
    val available: Boolean,
    val availabilities: List<Availability>? = null
)
