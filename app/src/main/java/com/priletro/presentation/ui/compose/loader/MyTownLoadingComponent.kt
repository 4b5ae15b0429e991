/*
 * Draws a placeholder layout for a loading state: two blocks, each made of a half-width rounded
 * shimmer bar followed by a shimmer response list, spaced by a keyline. Both bars are painted with
 * the same shimmer value, which is created once per composition. The preview wraps the component
 * in the app theme.
 */
package com.priletro.presentation.ui.compose.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.ui.compose.citycontent.responselist.ShimmerResponseListComponent

import ui.compose.loadingShimmerEffect
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun MyTownLoadingComponent() {
  // The id tag is passed to the shared shimmer helper, and the result is reused by both bars
  // below.
  val shimmerEffect = loadingShimmerEffect(id = "MyTownLoading")
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
    horizontalAlignment = Alignment.Start,
  ) {
    // Padding comes before clip and background, so the rounded bar is inset by the start and top
    // keylines inside the fixed height, and its width is half of what remains after the start
    // padding.
    Spacer(
      modifier = Modifier
        .height(UiKitSize.keyline_6)
        .padding(start = UiKitSize.keyline_4, top = UiKitSize.keyline_1)
        .clip(RoundedCornerShape(UiKitSize.keyline_2))
        .fillMaxWidth(0.5f)
        .background(shimmerEffect),
    )
    ShimmerResponseListComponent()

    // Same modifier chain as the first bar, so both blocks look identical.
    Spacer(
      modifier = Modifier
        .height(UiKitSize.keyline_6)
        .padding(start = UiKitSize.keyline_4, top = UiKitSize.keyline_1)
        .clip(RoundedCornerShape(UiKitSize.keyline_2))
        .fillMaxWidth(0.5f)
        .background(shimmerEffect),
    )
    ShimmerResponseListComponent()
  }
}

@Preview
@Composable
fun MyTownLoadingComponentPreview() {
  // Wrapped in AppTheme so the preview renders under the app's theme.
  AppTheme {
    MyTownLoadingComponent()
  }
}
