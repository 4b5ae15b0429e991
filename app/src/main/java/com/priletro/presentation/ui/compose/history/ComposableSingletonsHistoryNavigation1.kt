/*
 * Supplies the history destination's content as a lambda that ignores its back stack entry and
 * calls HistoryHorizontalScreen with no arguments.
 */
package com.priletro.presentation.ui.compose.history

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object `ComposableSingletons$HistoryNavigationKt` {

    internal val historyScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ ->
            HistoryHorizontalScreen()
        }
}
