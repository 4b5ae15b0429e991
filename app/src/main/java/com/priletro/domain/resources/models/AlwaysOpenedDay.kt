/*
 * An OpenTime subtype that holds only a day string and a today flag, with no hours.
 */
package com.priletro.domain.resources.models

data class AlwaysOpenedDay(
    override val day: String,
    override val isToday: Boolean
) : OpenTime(day, isToday)
