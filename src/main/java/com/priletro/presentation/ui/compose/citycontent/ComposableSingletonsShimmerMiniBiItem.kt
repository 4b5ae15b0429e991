package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsShimmerMiniBiItem {
    internal var lambda_1: @Composable () -> Unit = ShimmerMiniBiItemContent1

    /**
     * Reads lambda_1 each time it runs, so reassigning lambda_1 changes what this Surface shows.
     */
    internal var lambda_2: @Composable () -> Unit = { Surface(content = lambda_1) }
}
