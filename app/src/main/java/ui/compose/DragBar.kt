/*
 * Shows a centered drag-bar icon with vertical padding and a string-resource description for
 * accessibility, plus a preview in the app theme in light and dark modes.
 */
package ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.priletro.ui.R
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DragBar(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The padding sits on the icon rather than the box, so the caller's modifier sizes the
        // outer box while the icon keeps its keyline spacing inside it.
        Icon(
            painter = painterResource(R.drawable.ic_drag_bar),
            contentDescription = stringResource(R.string.vocal_drag_bar),
            modifier = Modifier.padding(vertical = UiKitSize.keyline_1),
        )
    }
}

@Composable
@PreviewLightDark
fun DragBarPreview() {
    AppTheme {
        DragBar()
    }
}
