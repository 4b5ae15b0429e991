/*
 * DetailedSheetItem variant pairing a status label with the ScheduleColorType it is shown with.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.ScheduleColorType

data class ScheduleStatus(val label: String, val colorType: ScheduleColorType) : DetailedSheetItem()
