/*
 * Draws one page-indicator pill whose fill colour and width animate between a selected and an
 * unselected look. When isSelected flips, both animations move toward new targets over the same
 * tween duration, so colour and width change in step. On each frame the canvas takes the current
 * animated width, while its height stays at dotHeight.
 */
package com.priletro.presentation.ui.compose.detailedsheet.header

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun PageIndicatorView(
    isSelected: Boolean,
    selectedColor: Color,
    defaultColor: Color,
    outlineColor: Color,
    dotHeight: Dp,
    dotWidth: Dp,
    cornerRadius: Dp,
    selectedLength: Dp,
    animationDurationInMillis: Int,
    modifier: Modifier = Modifier
) {
    // If the target changes mid-animation, the colour continues from the value shown at that
    // moment.
    val color by animateColorAsState(
        targetValue = if (isSelected) selectedColor else defaultColor,
        animationSpec = tween(durationMillis = animationDurationInMillis), label = "ColorAnimation"
    )
    // Example: with dotWidth 8dp and selectedLength 24dp, a dot that becomes selected widens from
    // 8dp to 24dp over the duration.
    val width by animateDpAsState(
        targetValue = if (isSelected) selectedLength else dotWidth,
        animationSpec = tween(durationMillis = animationDurationInMillis), label = "TransitionAnimation"
    )

    // The fill is drawn over the outline, so only a 1dp ring of outlineColor shows around it.
    Canvas(
        modifier = modifier.size(width = width, height = dotHeight),
        onDraw = {
            // Outline: drawn 1dp larger on every side, behind the dot
            drawRoundRect(
                color = outlineColor,
                topLeft = Offset(-1.dp.toPx(), -1.dp.toPx()),
                size = Size((width + 2.dp).toPx(), (dotHeight + 2.dp).toPx()),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
            )
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                size = Size(width.toPx(), dotHeight.toPx()),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
            )
        }
    )
}
