/*
 * Renders an activity name as one dimmed, ellipsized line of text. When the name is empty, it
 * renders a spacer of keyline height instead, so the surrounding layout keeps its vertical slot.
 * The caller's modifier applies in both branches. The preview stacks a short name, a longer name
 * and an empty name in the app theme, with 16 dp gaps between them.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ActivityNameComponent(
    activity: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    // Only an exact empty string takes the spacer branch, so a name of just spaces still renders
    // as text.
    if (activity.isNotEmpty()) {
        // The caller's modifier comes first in the chain, ahead of the alpha and the test tag.
        Text(
            text = activity,
            modifier = modifier
                .alpha(0.83f)
                .testTag("bi_activity"),
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    } else {
        // no activity name: keep the vertical space reserved
        Spacer(modifier = modifier.height(UiKitSize.keyline_7))
    }
}

@Composable
@Preview
fun ActivityNameComponentPreview() {
    AppTheme {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            ActivityNameComponent(activity = "Activity #1")
            Spacer(modifier = Modifier.height(16.dp))
            ActivityNameComponent("Activity super clamped #2")
            Spacer(modifier = Modifier.height(16.dp))
            // The background makes the spacer's reserved height visible, since no text is drawn.
            ActivityNameComponent(activity = "", modifier = Modifier.background(Color(0xFF7E7EE6)))
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
