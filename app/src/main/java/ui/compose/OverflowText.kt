/*
 * Shows a list of strings joined by commas on one line. When the line does not fit, it cuts the
 * text with an ellipsis and adds an uppercase see-more button that calls onSeeMoreClick. The
 * joined text is first laid out unwrapped as measuring content, and the size from that pass goes
 * to the dependent row. The row compares that size with the width its weighted box actually gets
 * after layout. The result sets a remembered flag, which then switches the overflow mode and the
 * button, so the row settles after a second composition.
 */
package ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletro.ui.R
import java.util.Locale
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun OverflowText(
    leadId: String,
    trailingId: String,
    color: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    contents: List<String>,
    onSeeMoreClick: () -> Unit,
) {
    // Empty contents give an empty string, and a single item gets no separator, as with the
    // preview's one entry.
    val text = contents.filterNotNull().joinToString(", ")
    // The measuring Text keeps the same style with no wrap and Clip, so its width is the full
    // one-line width whatever space is available; its black color is irrelevant since that content
    // is set not to be placed.
    DimensionSubcomposeLayout(
        placeContentToMeasure = false,
        contentToMeasure = {
            Text(
                text = text,
                color = Color.Black,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
                style = textStyle,
            )
        },
        dependentContent = { measuredSize: Size ->
            var isTextOverflowing by remember { mutableStateOf(false) }
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .semantics {
                        // Exposes the testTag ids below as resource ids so UI Automator tests can
                        // find the box and the button.
                        testTagsAsResourceId = true
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the box only the width left after the spacer and, once shown,
                // the button; the 2 margin means a box of 200 against a measured 199 still counts
                // as overflowing, since 200 < 201.
                Box(modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        // Overflowing when the available width is smaller than the full text width
                        isTextOverflowing = coordinates.size.width.dp < measuredSize.width.dp + 2.dp
                    }
                    .testTag(leadId),
                ) {
                    Text(
                        text = text,
                        color = color,
                        overflow = if (isTextOverflowing) TextOverflow.Ellipsis else TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1,
                        style = textStyle,
                    )
                }
                Spacer(modifier = Modifier.width(UiKitSize.keyline_2))
                // Showing the button takes width from the weighted box and can only shrink it, so
                // the flag stays true once it is set.
                if (isTextOverflowing) {
                    // Locale.ROOT keeps the uppercasing the same on every device locale.
                    ButtonText(
                        text = stringResource(R.string.see_more).uppercase(Locale.ROOT),
                        color = MaterialTheme.colors.primaryVariant,
                        style = MaterialTheme.typography.button,
                        onClick = onSeeMoreClick,
                        id = trailingId,
                    )
                }
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun OverflowTextPreview() {
    // Previews a single short item inside the app theme, using the theme's button style for the
    // text.
    AppTheme {
        OverflowText(
            leadId = "lead",
            trailingId = "trailing",
            color = Color.Black,
            textStyle = MaterialTheme.typography.button,
            contents = listOf("Formation"),
            onSeeMoreClick = {},
        )
    }
}
