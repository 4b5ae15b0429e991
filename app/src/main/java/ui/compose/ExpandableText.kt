/*
 * Shows text clipped to a line limit with a tappable row that switches it between clipped and full
 * height. Two remembered flags drive it: the text's layout callback records whether the current
 * layout overflowed, and the row's click flips the expanded flag, which picks the maxLines passed
 * to the text.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.priletro.ui.R
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * A composable text that allows to expand the text when the text is clipped.
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    minimizedMaxLines: Int,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = MaterialTheme.colors.onSurface,
) {
    var expanded by remember { mutableStateOf(false) }
    // Written from onTextLayout, so it is false on the first composition and the toggle row
    // appears only after layout reports overflow and triggers a recomposition.
    var hasVisualOverflow by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // With minimizedMaxLines = 3 and text that wraps to 5 lines, the clipped layout overflows
        // and the row appears; once expanded, maxLines becomes Int.MAX_VALUE, overflow turns
        // false, and only the expanded flag keeps the row visible.
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else minimizedMaxLines,
            onTextLayout = {
                hasVisualOverflow = it.hasVisualOverflow
            },
            style = style
        )
        // Shown while the text's layout reports visual overflow or while expanded, so short text
        // never gets a toggle and expanded text can still be collapsed.
        if (hasVisualOverflow || expanded) {
            Row(
                modifier = Modifier
                    .clip(UiKitShape.small)
                    .clickable {
                        // Changing this recomposes the text above with the other maxLines value,
                        // which in turn refreshes hasVisualOverflow.
                        expanded = !expanded
                    }
                    .padding(vertical = UiKitSize.keyline_2)
            ) {
                // A null contentDescription leaves the icon out of accessibility; the text beside
                // it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )

                Text(
                    text = stringResource(id = R.string.expanding_text_see_more),
                    modifier = Modifier.padding(start = UiKitSize.keyline_2),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

@Composable
fun ExpandableTextPreview() {
    AppTheme {

    }
}
