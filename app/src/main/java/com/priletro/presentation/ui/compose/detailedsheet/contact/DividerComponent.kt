/*
 * Draws a 1 dp divider tinted with the theme's onSurface colour at 18% opacity, with a preview
 * that renders it under AppTheme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme

@Composable
fun DividerComponent(modifier: Modifier = Modifier) {

    Divider(
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.18f),
        thickness = 1.dp
    )

}

@Preview(name = "Divider Component")
@Composable
fun DividerComponentPreview() {
    // The divider reads MaterialTheme colours, so the preview wraps it in the app theme to match
    // runtime styling.
    AppTheme {
        DividerComponent()
    }
}
