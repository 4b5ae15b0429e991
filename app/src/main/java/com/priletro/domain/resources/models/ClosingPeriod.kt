package com.priletro.domain.resources.models

import java.util.Date

/**
 * A period during which the establishment is closed, both days included.
 */
data class ClosingPeriod(val start: Date, val end: Date)
