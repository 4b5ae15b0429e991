/*
 * Draws a rounded pill tag: a Box paints a tinted secondary-colour background with rounded
 * corners, then wraps a Row that lays out caller-supplied content with fixed spacing. A text
 * overload passes trimmed text into the slot version with preset padding and alpha, and a preview
 * shows it under the app theme.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

/**
 * The alpha value only scales the background colour's opacity, so content drawn inside stays fully
 * opaque.
 */
@Composable
fun TagComponent(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    alpha: Float = 1.0f,
    content: @Composable RowScope.() -> Unit
) {
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.secondary.copy(alpha = alpha),
                shape = RoundedCornerShape(CornerSize(UiKitSize.keyline_0x3))
            )
            .padding(horizontal = horizontalPadding, vertical = UiKitSize.keyline_0),
        contentAlignment = Alignment.TopStart,
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_0x3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Composable
fun TagComponent(
    text: String,
    modifier: Modifier = Modifier,
) {
    // With 0.38f the background is faint, while the text keeps its onSurface colour.
    TagComponent(
        modifier = modifier,
        horizontalPadding = UiKitSize.keyline_2,
        alpha = 0.38f
    ) {
        Text(
            text = text.trim(),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF292929)
@Composable
fun TagComponentPreview() {
    TurquoiseTheme {
        TagComponent("English")
    }
}
