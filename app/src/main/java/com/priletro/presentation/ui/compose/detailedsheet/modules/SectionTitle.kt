/*
 * Shows a section heading as upper-case text with the theme's overline style and primary-variant
 * colour, padded by UiKitSize keylines. A preview renders one sample title inside AppTheme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun SectionTitle(label: String) {
    // uppercase() uses locale-independent rules, so the case shown does not follow the device
    // language.
    Text(
        text = label.uppercase(),
        modifier = Modifier
            .padding(
                start = UiKitSize.keyline_4,
                top = UiKitSize.keyline_6,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_2
            ),
        color = MaterialTheme.colors.primaryVariant,
        style = MaterialTheme.typography.overline
    )
}

@Preview
@Composable
fun SectionTitlePreview() {
    AppTheme {
        SectionTitle(label = "Title Reference")
    }
}
