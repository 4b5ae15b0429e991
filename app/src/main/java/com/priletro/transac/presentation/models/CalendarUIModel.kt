/*
 * Month and year labels, their day availabilities, and a mutable selection flag.
 */
package com.priletro.transac.presentation.models

data class CalendarUIModel(
    val month: String,
    val year: String,
    val availabilities: List<DayUIModel>,
    var isSelected: Boolean
)
