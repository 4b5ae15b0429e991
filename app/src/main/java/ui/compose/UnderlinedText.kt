/*
 * Renders a clickable text label with a line under it, separated by a keyline-sized gap. The
 * Column takes the intrinsic maximum width of its children. As a result, the Divider's
 * fillMaxWidth stretches only as far as the text, not across the parent. Only the text node
 * carries the click handler, the semantics and the test tag; the spacer and the line do not react
 * to taps.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

@Composable
fun UnderlinedText(
    modifier: Modifier,
    label: String,
    tag: String,
    color: Color,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {

    Column(
        modifier = modifier
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label doubles as the accessibility description, and tag lets UI tests find this
        // exact node.
        Text(
            modifier = Modifier
                .clickable(onClick = onClick)
                .semantics {
                    this.contentDescription = label
                }
                .testTag(tag),
            text = label,
            color = color,
            style = textStyle
        )

        Spacer(modifier = Modifier.height(UiKitSize.keyline_1))

        // The line shares the text colour, so label and underline always match, at a fixed 1dp
        // thickness.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color,
            thickness = 1.dp
        )
    }
}

@Preview
@Composable
private fun UnderlinedTextPreview() {
    TurquoiseTheme {
    }
}
