/*
 * Renders a single text button, placed at the right end of a full-width box with side and bottom
 * padding, that opens the photo gallery by passing taps straight to the caller's onClick lambda;
 * the preview wraps it in AppTheme with a no-op handler.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import ui.compose.ButtonText
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
internal fun DetailedSheetDiaporama(onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = UiKitSize.keyline_2, end = UiKitSize.keyline_2, bottom = UiKitSize.keyline_2)
    ) {
        ButtonText(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onClick,
            text = stringResource(id = R.string.display_gallery_photos).uppercase(),
            id = "fd_media_show_diaporama_button",
        )
    }
}

@Preview(showBackground = true, widthDp = 400, heightDp = 250)
@Composable
internal fun DetailedSheetDiaporamaPreview() {
    AppTheme {
        DetailedSheetDiaporama {}
    }
}
