package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.priletro.domain.resources.models.ScheduleColorType
import ui.theme.UiKitColor

/**
 * Colour of an opening status: open in green, closing soon in orange, closed in red.
 */
@Composable
fun ScheduleColorType.toColor(): Color = when (this) {
    ScheduleColorType.GREEN -> UiKitColor.eucalyptus
    ScheduleColorType.ORANGE -> UiKitColor.orange_peel
    ScheduleColorType.RED -> UiKitColor.amaranth
    ScheduleColorType.EMPTY -> MaterialTheme.colors.onSurface
}
