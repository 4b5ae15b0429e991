package ui.theme

import androidx.compose.runtime.Composable

/**
 * The yellow accent theme in its light palette, whatever the system's dark setting.
 */
@Composable
fun YellowThemeLight(content: @Composable () -> Unit) {
    AppTheme(
        colors = yellowLightThemeColors(),
        content
    )
}
