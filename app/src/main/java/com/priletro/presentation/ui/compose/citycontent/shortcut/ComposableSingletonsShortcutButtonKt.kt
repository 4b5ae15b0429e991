/*
 * Holds composable lambdas that draw one shortcut button from a hard-coded sample model, and a
 * second lambda that places that same sample inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.ui.R
import ui.theme.YellowThemeColors

// Composable lambdas backing the shortcut button preview.
@Suppress("unused")
object `ComposableSingletons$ShortcutButtonKt` {
    internal val sampleShortcutButton: @Composable () -> Unit = @Composable {
        // The sample has one empty category, a fully opaque copy of the yellow theme's secondary
        // variant colour and a trailing positional zero.
        ShortcutButton(
            shortcut = ShortcutUiModel(
                categories = listOf(""),
                label = "bibliothèques",
                drawable = R.drawable.icon_bank,
                buttonColor = YellowThemeColors().secondaryVariant.copy(alpha = 1f),
                0
            ),
        )
    }

    internal val sampleShortcutButtonOnSurface: @Composable () -> Unit = @Composable {
        Surface {
            sampleShortcutButton()
        }
    }

}
