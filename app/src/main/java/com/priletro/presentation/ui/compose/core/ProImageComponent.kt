/*
 * Shows a remote image that is cropped to fill its bounds, framed by a thin rounded border in the
 * theme's outline colour and clipped to the same corners. The border is a separate public
 * modifier, so it can also be used on its own.
 */
package com.priletro.presentation.ui.compose.core

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ui.compose.ImageWithShimmer
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.uiKitColors

@Composable
fun ProImageComponent(
    url: String,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
) {
    // The caller's modifier comes first, so a size it sets limits fillMaxSize. The border comes
    // before the clip, so the clip only cuts the image inside it. Both use keyline_3, so their
    // corners match.
    ImageWithShimmer(
        imageUrl = url,
        modifier = modifier
            .fillMaxSize()
            .proBorder()
            .clip(RoundedCornerShape(UiKitSize.keyline_3))
            .testTag("bi_image"),
        placeholder = placeholder,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun Modifier.proBorder(): Modifier {
    return border(
        width = 1.dp,
        color = MaterialTheme.uiKitColors.outlined,
        shape = RoundedCornerShape(UiKitSize.keyline_3)
    )
}

@Preview
@Composable
fun ProImageComponentPreview() {
    AppTheme {
        // The 150dp size limits fillMaxSize. The grey ColorPainter is passed as the placeholder
        // for ImageWithShimmer.
        ProImageComponent(
            url = "https://images.example/catalogue.jpg",
            modifier = Modifier.size(150.dp),
            placeholder = ColorPainter(Color.LightGray)
        )
    }
}
