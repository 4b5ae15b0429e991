/*
 * Wraps arbitrary content in a Box and paints a rounded-rectangle outline over it, with the
 * visible share of the outline driven by a float that animates toward 1 or 0 depending on
 * startAnimation. That fraction sets the on-length of a single dash whose full cycle equals the
 * rectangle's straight-edge perimeter. When the animation settles, the caller is told which
 * direction it ran.
 */
package ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ui.theme.UiKitSize

/**
 * Duration in milliseconds for the linear tween, used for both growing and shrinking.
 */
private const val animationDuration = 200

/**
 * The modifier goes to the outer Box, so the content determines the size. The color is used only
 * for the stroke.
 */
@Composable
fun AnimatedBorder(
    modifier: Modifier = Modifier,
    color: Color,
    startAnimation: Boolean,
    onAnimationEnd: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // Animates 0 to 1 when startAnimation is true and back to 0 when false, linearly over
    // animationDuration ms. The listener reports the startAnimation value from the composition
    // that last set the target.
    val dashAnimation by animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = LinearEasing,
        ),
        label = "AnimationBorder",
        finishedListener = { onAnimationEnd(startAnimation) },
    )

    Box(modifier) {
        // Content comes first and the Canvas second, so the border is painted over the content.
        // matchParentSize keeps the Canvas from changing the Box size.
        content()
        // The stroke is centred on the path, so the rectangle is inset by half the stroke width to
        // keep it inside the Canvas. The perimeter ignores corner rounding. For a 100×40 px box
        // with a 2 px stroke, the rectangle is 98×38 and the perimeter is 272. At 0.5, dashOn and
        // dashOff are both 136, and the pattern phase is 204.
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = {
                val strokeWidth = 2.dp.toPx()
                val insetX = strokeWidth / 2f
                val insetY = strokeWidth / 2f

                val rectW = size.width - strokeWidth
                val rectH = size.height - strokeWidth

                val cornerRadius =
                    CornerRadius(
                        UiKitSize.keyline_2.toPx(),
                        UiKitSize.keyline_2.toPx(),
                    )

                // Длина окружности прямоугольника
                val circumference = (2f * rectW + 2f * rectH)
                val dashOn = circumference * dashAnimation
                val dashOff = circumference - dashOn

                drawRoundRect(
                    color = color,
                    topLeft = Offset(insetX, insetY),
                    size = Size(rectW, rectH),
                    cornerRadius = cornerRadius,
                    style =
                        Stroke(
                            width = strokeWidth,
                            pathEffect =
                                PathEffect.dashPathEffect(
                                    floatArrayOf(
                                        dashOn,
                                        dashOff,
                                    ),
                                    (circumference * 0.75f),
                                ),
                        ),
                )
            },
        )
    }
}
