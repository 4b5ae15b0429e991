/*
 * Shows a happy-hour row: a fixed label on the left and, beside it, a column with one text line
 * per entry of HappyHours.labels, in list order. The row, the label and each value line carry test
 * tags so UI tests can find the block and its parts. The preview feeds it four sample day-and-time
 * strings.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.HappyHours
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
internal fun DetailedSheetHappyHoursModule(happyHours: HappyHours) {
    Row(
        Modifier
            .padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4, bottom = UiKitSize.keyline_4)
            .testTag("fd_happy_hours"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.happy_hour),
            modifier = Modifier.testTag("fd_happy_hours_label"),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.subtitle1
        )
        Column(
            modifier = Modifier.padding(start = UiKitSize.keyline_1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With an empty labels list the column stays empty, but the row and its label are
            // still drawn.
            for (label in happyHours.labels) {
                Text(
                    text = label,
                    modifier = Modifier.testTag("fd_happy_hours_value"),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 400, heightDp = 140)
@Composable
internal fun DetailedSheetHappyHoursModulePreview() {
    AppTheme {
        DetailedSheetHappyHoursModule(
            happyHours = HappyHours(
                labels = listOf(
                    "Lundi : 18h30 - 21h",
                    "Mardi : 18h30 - 19h30",
                    "Mercredi : 18h - 21h",
                    "Samedi : 14h30 - 20h"
                )
            )
        )
    }
}
