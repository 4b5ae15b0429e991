/*
 * DetailedSheetItem variant for one OpenTime day; isHighlighted must be passed, while isLast
 * defaults to false.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.OpenTime

data class ScheduleDay(val isHighlighted: Boolean, val day: OpenTime, val isLast: Boolean = false) : DetailedSheetItem()
