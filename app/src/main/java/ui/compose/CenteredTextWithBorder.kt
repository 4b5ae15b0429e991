/*
 * Shows caller-supplied text in upper case, centered in a box whose size and look come from the
 * caller's modifier.
 */
package ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme

@Composable
fun CenteredTextWithBorder(
        modifier: Modifier,
        text: String,
        color: Color,
        textStyle: TextStyle
) {
    // The Box draws no border or padding itself, so any outline must come through modifier.
    Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
    )
    {
        // uppercase() ignores the device locale, so "start" always shows as "START".
        Text(
                text = text.uppercase(),
                color = color,
                style = textStyle
        )
    }
}

@Preview
@Composable
fun CenteredTextWithBorderPreview() {
    AppTheme {
    }
}
