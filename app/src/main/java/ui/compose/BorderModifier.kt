/*
 * Two composable Modifier extensions draw a 1.dp border behind the content in the theme's
 * onSurface color. One draws a dashed rounded rectangle and clips the content to the same corner
 * radius; the other draws a single line along the bottom edge.
 */
package ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ui.theme.UiKitSize
import ui.utils.toPx

@Composable
fun Modifier.dashedBorder(): Modifier {
    val strokeWidthPx = 1.dp.toPx()
    // Dash and gap both use this length, so dashes and spaces come out equal.
    val interval = UiKitSize.keyline_1.toPx()

    val stroke =
        Stroke(
            width = strokeWidthPx,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(interval, interval), 0f),
        )

    val borderColor = MaterialTheme.colors.onSurface.copy(alpha = 0.83f)

    // Both the stroke and the clip use keyline_3, so the clipped corners match the drawn border.
    return this
        .drawBehind {
            val cornerRadius = CornerRadius(UiKitSize.keyline_3.toPx())
            drawRoundRect(
                color = borderColor,
                cornerRadius = cornerRadius,
                style = stroke,
            )
        }.clip(RoundedCornerShape(UiKitSize.keyline_3))
}

@Composable
fun Modifier.bottomBorder(): Modifier {
    val strokeWidthPx = 1.dp.toPx()
    val borderColor = MaterialTheme.colors.onSurface.copy(alpha = 0.18f)
    return this
        .drawBehind {
            // Pulls y up by half the stroke so the centered line stays inside the bounds: height
            // 40px and stroke 2px give y=39, covering 38 to 40.
            val y = size.height - strokeWidthPx / 2
            // линия одного цвета
            drawLine(
                color = borderColor,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidthPx,
            )
        }
}
