/*
 * Pairs a display label with one ScheduleColorType; ScheduleModule holds it as nullable status.
 */
package com.priletro.domain.resources.models

data class SchedulePreviewModule(
    val label: String,
    val colorType: ScheduleColorType
)
