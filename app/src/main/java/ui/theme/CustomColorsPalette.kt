/*
 * Holds extra named theme colors; each defaults to Color.Unspecified, so a palette built without
 * arguments carries no real colors.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

data class CustomColorsPalette(
    val alertSuccess: Color = Color.Unspecified,
    val alertError: Color = Color.Unspecified,
    val alertWarning: Color = Color.Unspecified,
    val priletroBlue: Color = Color.Unspecified,
    val outlined: Color = Color.Unspecified,
    val surfaceOverlay: Color = Color.Unspecified,
    val shimmer: Color = Color.Unspecified
)
