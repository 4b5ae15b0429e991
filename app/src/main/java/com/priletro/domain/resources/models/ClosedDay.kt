/*
 * OpenTime subtype that forwards its day and isToday values to the parent.
 */
package com.priletro.domain.resources.models

data class ClosedDay(override val day: String, override val isToday: Boolean) : OpenTime(day, isToday)
