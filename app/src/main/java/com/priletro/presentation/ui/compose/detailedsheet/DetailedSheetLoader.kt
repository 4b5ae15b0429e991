/*
 * Shows an indeterminate horizontal progress bar as the detailed sheet's loading state, and
 * previews it inside AppTheme in light and dark modes.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailedSheetLoader() {

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Without a progress value the bar animates indefinitely; padding after fillMaxWidth
        // insets it by keyline_2 per side and keyline_8 from the top.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = UiKitSize.keyline_2, top = UiKitSize.keyline_8, end = UiKitSize.keyline_2)
                .align(Alignment.TopCenter),
        )
    }
}

@PreviewLightDark
@Composable
fun InseeLoaderPreview(){
    AppTheme {
        DetailedSheetLoader()
    }
}
