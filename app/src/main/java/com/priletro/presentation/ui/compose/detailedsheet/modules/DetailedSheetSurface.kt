/*
 * Wraps the given content in a Material Surface that fills the available width, with elevation set
 * by the theme's keyline_0 size.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ui.theme.UiKitSize

@Composable
fun DetailedSheetSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier is applied first and fillMaxWidth is chained after it.
    Surface(
        content = content,
        elevation = UiKitSize.keyline_0,
        modifier = modifier
            .fillMaxWidth()
    )
}
