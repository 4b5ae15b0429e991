package ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The default shape puts the tick on the bottom edge; pass a different TooltipShape to point it
 * elsewhere.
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
    // wrapContentSize keeps the card at its content's size rather than filling the incoming
    // constraints.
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
