/*
 * Draws a loading skeleton for a narrow card as a fixed-width column of rounded blocks, each
 * painted with the caller's brush, so animating that one brush animates every block together.
 * Block heights follow typography line heights, so the skeleton keeps the same vertical rhythm as
 * the text rows it replaces. showDistance adds one more reserved row.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.textToDp

/**
 * Fractions of the column width given to the shorter and the longer text bars.
 */
private const val MEDIUM_SIZE = 0.6f
private const val BIG_SIZE = 0.8f

@Composable
fun ShimmerMiniBiItem(
    brush: Brush,
    showDistance: Boolean = false,
) {
    Column(modifier = Modifier.width(UiKitSize.keyline_49)) {
        // Image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(UiKitSize.keyline_3))
                .height(UiKitSize.keyline_36)
                .background(brush = brush),
        )

        // Free Text
        Box(
            modifier = Modifier.heightIn(min = UiKitSize.keyline_6),
        ) {
            // The surrounding Box uses heightIn to keep this row at least keyline_6 tall. height
            // sets the full row, and the top padding is taken from inside it, so the painted bar
            // is shorter: a 20dp line height with 4dp padding paints a 16dp bar, 0.6 of the column
            // width across.
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.typography.body2.lineHeight.textToDp())
                    .padding(top = UiKitSize.keyline_2)
                    .fillMaxWidth(fraction = MEDIUM_SIZE)
                    .clip(RoundedCornerShape(UiKitSize.keyline_2))
                    .background(brush = brush),
            )
        }

        Spacer(
            modifier = Modifier
                .height(MaterialTheme.typography.subtitle1.lineHeight.textToDp())
                .padding(top = UiKitSize.keyline_1)
                .clip(RoundedCornerShape(UiKitSize.keyline_2))
                .fillMaxWidth(fraction = BIG_SIZE)
                .background(brush = brush),
        )

        Spacer(
            modifier = Modifier
                .height(MaterialTheme.typography.h6.lineHeight.textToDp())
                .padding(top = UiKitSize.keyline_2)
                .clip(RoundedCornerShape(UiKitSize.keyline_2))
                .fillMaxWidth(fraction = BIG_SIZE)
                .background(brush = brush),
        )

        // Unpainted gap one body1 line tall, which leaves space without drawing a block.
        Spacer(
            modifier = Modifier.height(MaterialTheme.typography.body1.lineHeight.textToDp()),
        )

        // The distance row has no background and no width, so it only adds height: one body1 line
        // plus keyline_1, because the bottom padding sits outside the height.
        if (showDistance) {
            Box(
                modifier = Modifier
                    .padding(bottom = UiKitSize.keyline_1)
                    .height(MaterialTheme.typography.body1.lineHeight.textToDp())
                    .padding(UiKitSize.keyline_0),
            )
        }
    }
}

/**
 * The preview uses a fixed gray-to-yellow gradient instead of an animated brush.
 */
@Preview
@Composable
fun ShimmerMiniBiItemPreview() {
    AppTheme {
        ShimmerMiniBiItem(brush = Brush.linearGradient(listOf(Color.Gray, Color.Yellow)))
    }
}
