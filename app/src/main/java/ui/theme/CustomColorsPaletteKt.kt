/*
 * Shares the custom palette down the composition; a reader with no provider above it gets the
 * all-Unspecified default palette.
 */
package ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }
