/*
 * Draws a loading placeholder: a box that fills the given width at a fixed height, clipped to the
 * theme's medium shape and painted with a shimmer brush. A preview shows it inside AppTheme.
 */
package com.priletro.presentation.ui.compose.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ui.compose.loadingShimmerEffect
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ShimmerItem(modifier: Modifier){
    val brush = loadingShimmerEffect("ImagesLoading")
    // Background comes after clip, so the shimmer is drawn only inside the medium shape's outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .height(UiKitSize.keyline_49)
            .background(brush)
    )
}
@Preview
@Composable
fun ShimmerItemPreview() {
    AppTheme {
        ShimmerItem(modifier = Modifier)
    }
}
