/*
 * Immutable schedule data passed to DetailedSheetModule as type SCHEDULE; status is nullable and
 * wraps a SchedulePreviewModule label and color.
 */
package com.priletro.domain.resources.models

data class ScheduleModule(
    val isOpen: Boolean,
    val isOpenOnHoliday: Boolean,
    val isAlwaysOpen: Boolean,
    val openTimes: List<OpenTime>,
    val happyHours: List<String>,
    val closingPeriod: List<ClosingPeriod>,
    val exceptionalClosings: List<String>,
    val exceptionalOpenings: List<OpenTime>,
    val editionUrl: String,
    val status: SchedulePreviewModule?
) : DetailedSheetModule(ModuleType.SCHEDULE)
