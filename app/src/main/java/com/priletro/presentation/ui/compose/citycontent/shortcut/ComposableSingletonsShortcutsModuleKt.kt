/*
 * Holds composable lambdas that render the shortcuts module with an empty list and a click handler
 * that ignores clicks, first on its own and then inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Composable lambdas backing the shortcuts module preview.
@Suppress("unused")
object `ComposableSingletons$ShortcutsModuleKt` {

    internal val emptyShortcutsModule: @Composable (() -> Unit) = @Composable {
        ShortcutsModule(emptyList(), NoOpShortcutClick)
    }

    internal val emptyShortcutsModuleOnSurface: @Composable () -> Unit = @Composable {
        Surface {
            emptyShortcutsModule()
        }
    }

}
