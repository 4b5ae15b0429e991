/*
 * Draws one rounded shimmer box used as a loading placeholder, with a themed preview.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import ui.compose.loadingShimmerEffect
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Preview(showBackground = true)
@Composable
fun DiscoveryShimmerItemPreview() {
    AppTheme {
        DiscoveryShimmerItem(Modifier)
    }
}

@Composable
fun DiscoveryShimmerItem(modifier: Modifier) {
    // The animated brush comes from the shared loadingShimmerEffect helper and is painted as the
    // box background.
    val brush = loadingShimmerEffect("ThemesLoading")
    // Size modifiers that the caller puts first bound the later fillMaxWidth and keyline_27
    // height, so in the row each box takes the category item's width and height; clipping before
    // background rounds the painted shimmer.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(UiKitSize.keyline_2))
            .height(UiKitSize.keyline_27)
            .background(brush = brush),
    )
}
