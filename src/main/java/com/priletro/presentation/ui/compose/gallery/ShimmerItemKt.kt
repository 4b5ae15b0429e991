/*
 * Holds two stored composable lambdas: the first draws ShimmerItem with no arguments, and the
 * second draws that same lambda inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.gallery

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ShimmerItemKt` {
    internal val `lambda-1`: @Composable() () -> Unit = {
        ShimmerItem()
    }

    internal val `lambda-2`: @Composable() () -> Unit = {
        Surface {
                    `lambda-1`()
                }
    }
}
