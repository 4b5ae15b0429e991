package com.priletro.transac.domain.models

import java.util.Date

/**
 * The chosen slot and the discount that goes with it.
 */
data class CalendarSummary(
    val availableDate: Date?,
    val discount: Int
)
