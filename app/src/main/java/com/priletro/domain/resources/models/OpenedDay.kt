/*
 * A day that has opening hours, kept as string pairs, building on OpenTime.
 */
package com.priletro.domain.resources.models

data class OpenedDay(
    override val day: String,
    override val isToday: Boolean,
    val openHours: List<Pair<String, String>>,
) : OpenTime(day, isToday)
