package com.priletro.presentation.scenes.localmap.businesscard

import com.priletro.domain.resources.models.ScheduleColorType

/**
 * Opening status line of a business card or sheet header: its text and the colour it is drawn in.
 */
data class UiSchedulePreview(
    val label: String,
    val colorType: ScheduleColorType,
)
