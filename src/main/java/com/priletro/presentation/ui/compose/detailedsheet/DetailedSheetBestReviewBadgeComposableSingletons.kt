/*
 * Keeps two shared composable values: lambda_1 draws BestReviewBadge with no arguments, and
 * lambda_2 places that same lambda_1 inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shared composable lambdas showing the best review badge.
@Suppress("ClassName")
object `ComposableSingletons$DetailedSheetBestReviewBadgeKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                BestReviewBadge()
            }
        }

    internal val lambda_2: @Composable () -> Unit =
        @Suppress("ktlint:standard:function-naming")
        run {
            {
                Surface { lambda_1() }
            }
        }
}
