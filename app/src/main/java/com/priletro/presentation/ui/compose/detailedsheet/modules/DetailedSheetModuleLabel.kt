/*
 * Renders a section heading for the detailed sheet as full-width h6 text. The nullable-label
 * overload wraps the text overload in a Surface with keyline padding on the start, end and bottom,
 * and draws nothing when the label is missing. The preview draws the same padded text without the
 * Surface.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.scenes.detailedSheet.adapters.ModuleLabel

import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The caller's modifier is kept and fillMaxWidth is chained after it. Color defaults to the
 * theme's onSurface.
 */
@Composable
fun DetailedSheetModuleLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = MaterialTheme.colors.onSurface
) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = text,
        style = MaterialTheme.typography.h6,
        color = color
    )
}

@Composable
fun DetailedSheetModuleLabel(label: ModuleLabel?) {
    // A null label emits nothing, so it takes up no padding or space.
    if (label != null) {
        Surface {
            DetailedSheetModuleLabel(
                modifier = Modifier.padding(
                    start = UiKitSize.keyline_4,
                    end = UiKitSize.keyline_4,
                    bottom = UiKitSize.keyline_4
                ),
                text = label.label
            )
        }
    }
}

@Preview
@Composable
fun DetailedSheetModuleLabelPreview() {
    AppTheme {
        // Uses the same padding as the ModuleLabel overload but leaves out its Surface.
        DetailedSheetModuleLabel(
            modifier = Modifier.padding(
                start = UiKitSize.keyline_4,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_4
            ),
            text = "Preview text"
        )
    }
}
