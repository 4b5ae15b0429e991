/*
 * Shows the add-schedule dashed button only when an AddSchedule is supplied, passing that object's
 * onClick straight to the button. The preview wraps it in AppTheme with a no-op click.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.AddSchedule

import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetAddSchedule(schedule: AddSchedule?) {
    // A null schedule emits nothing, so no space is reserved in the surrounding layout.
    schedule?.let {
        DashedButton(
            modifier = Modifier.padding(UiKitSize.keyline_4),
            onClick = schedule.onClick,
            id = "fd_add_schedules_button",
            icon = R.drawable.more_time,
            text = R.string.add_schedule
        )
    }
}

@Composable
@Preview
fun DetailedSheetAddSchedulePreview() {
    AppTheme {
        DetailedSheetAddSchedule(schedule = AddSchedule("dsc.schedules.addSchedule", {}))
    }
}
