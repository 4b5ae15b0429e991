/*
 * Holds one shared composable value that calls DetailedSheetLoaderLoader with no arguments. The
 * run block builds the lambda once, at object initialization.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.runtime.Composable

// Shared composable lambda showing the loader.
@Suppress("ClassName")
object `ComposableSingletons$DetailedSheetLoaderKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                DetailedSheetLoaderLoader()
            }
        }
}
