/*
 * Creates one composable lambda once and reuses it to draw SearchButton enabled and not loading.
 * fillMaxWidth stretches it to its parent's full width, and its click handler does nothing.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Cached composable lambdas for SearchButton.
object `ComposableSingletons$SearchButtonKt` {
    internal val lambda_1 = composableLambdaInstance(
        -546755228,
        false,
        @Composable {
            SearchButton(
                enabled = true,
                isLoading = false,
                onClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    ) as @Composable () -> Unit
}
