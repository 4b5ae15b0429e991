/*
 * Draws a labelled checkbox whose state the caller owns: a tap anywhere on the row reports the
 * inverted value through the callback, and the box only shows what it is given. A preview stacks
 * three states.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.UiKitSize

// Checkbox with a label; the whole row toggles the value and is merged into one semantics node
@Composable
fun CheckboxComponent(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    isError: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // Nothing is stored here, so if the caller does not pass the new value back as checked, the
    // box stays as it was.
    Row(modifier = modifier
        .semantics(mergeDescendants = true) {}
        .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null callback the box is not clickable itself, so each tap is handled once, by
        // the row.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primaryVariant)
        )
        Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        val textStyle = MaterialTheme.typography.body2
        // The error flag recolours only the label; the box keeps its own colours.
        val color: Color = if (isError)
            MaterialTheme.colors.error
        else
            MaterialTheme.colors.onSurface
        Text(
            text = text,
            color = color,
            style = textStyle
        )
    }
}


@Preview
@Composable
fun CheckboxComponentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty callbacks mean taps in the preview never change the shown state.
        CheckboxComponent(modifier = Modifier, text = "Sample", checked = true) {}
        CheckboxComponent(modifier = Modifier, text = "Sample", checked = false) {}
        CheckboxComponent(modifier = Modifier, text = "Error", checked = false, isError = true) {}
    }
}
