/*
 * Builds a speech-bubble outline and a Card that draws with it. TooltipCard passes a TooltipShape
 * as the Card's shape. Compose then calls createOutline with the card's measured size, and draws
 * the background and the elevation shadow along the returned path. On each call the shape turns
 * its Dp sizes into pixels with the given density. It then builds one path from a rounded body and
 * a triangle under the body.
 */
package ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The default shape puts the tick below the bottom edge; content is laid out over the whole card,
 * tick strip included.
 */
@Composable
fun TooltipCard(
    modifier: Modifier = Modifier,
    shape: TooltipShape = TooltipShape(
        cornerRadius = UiKitSize.keyline_2,
        arrowLength = UiKitSize.keyline_2,
        arrowWidth = UiKitSize.keyline_0x3,
        tickOrientation = TickOrientation.BOTTOM,
    ),
    backgroundColor: Color = MaterialTheme.colors.secondary,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier
            .wrapContentSize(),
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = 10.dp
    ) {
        content()
    }
}

@Preview
@Composable
fun TooltipShapePreview() {
    AppTheme {
    }
}

enum class TickOrientation { BOTTOM }

/**
 * A rounded rectangle with a triangular tick of [arrowWidth] x [arrowLength] centred on the edge
 * named by [tickOrientation]; the body leaves room for the tick.
 */
class TooltipShape(
    private val cornerRadius: Dp,
    private val arrowLength: Dp,
    private val arrowWidth: Dp,
    private val tickOrientation: TickOrientation,
) : Shape {
    /**
     * Dp values are converted on every call, so one instance outlines correctly at any density.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radius = with(density) { cornerRadius.toPx() }
        val length = with(density) { arrowLength.toPx() }
        val width = with(density) { arrowWidth.toPx() }
        val path = Path().apply {
            // The body stops length pixels above the bottom so the tick fills the strip left over;
            // for a 100x60 size with length 8, the body is 52 tall.
            addRoundRect(RoundRect(0f, 0f, size.width, size.height - length, CornerRadius(radius)))
            // The tick base is centred horizontally on the body's bottom edge: with width 12 it
            // runs from x=44 to x=56, with the apex at (50,60).
            moveTo(size.width / 2 - width / 2, size.height - length)
            lineTo(size.width / 2, size.height)
            lineTo(size.width / 2 + width / 2, size.height - length)
            // Closing joins the last point back to the base start, making the triangle a second
            // subpath beside the rounded rectangle.
            close()
        }
        // A generic outline is needed because the combined path is neither a plain nor a rounded
        // rectangle.
        return Outline.Generic(path)
    }
}
