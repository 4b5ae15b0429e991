package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Composable lambdas backing the shortcuts module preview.
@Suppress("unused")
object `ComposableSingletons$ShortcutsModuleKt` {

    internal val lambda_1: @Composable (() -> Unit) = @Composable {
        // An empty list renders the module with no shortcuts, and clicks do nothing.
        ShortcutsModule(emptyList(), NoOpShortcutClick)
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface {
            lambda_1()
        }
    }

}
