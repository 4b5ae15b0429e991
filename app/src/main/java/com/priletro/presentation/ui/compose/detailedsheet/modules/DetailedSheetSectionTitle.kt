/*
 * Draws a full-width section heading in the theme's overline style and primaryVariant color, plus
 * a preview that shows it inside AppTheme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetSectionTitle(
    title: String
) {
    // Only a horizontal inset from keyline_4 is applied, and vertical padding is zero, so the
    // title adds no vertical space of its own.
    Text(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_4, vertical = 0.dp),
        text = title,
        style = MaterialTheme.typography.overline,
        color = MaterialTheme.colors.primaryVariant
    )
}


@Preview(showBackground = true)
@Composable
fun DetailedSheetSectionTitlePreview() {
    AppTheme{
        // The placeholder text only exercises the layout in the preview.
        DetailedSheetSectionTitle(title = "DETAILED_SHEET_SECTION_TITLE")
    }
}
