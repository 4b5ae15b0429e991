/*
 * Shows an optional title as a themed text line that ellipsizes past maxLines, which defaults to
 * one, or shows a fixed-height blank spacer when there is no title, so the slot keeps vertical
 * space either way. A preview renders a sample title inside AppTheme.
 */
package ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun SocialReasonComponent(
    title: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.h6,
    maxLines: Int = 1,
) {
    // Both null and "" take the spacer branch, while a whitespace-only title such as " " is still
    // drawn as text.
    if (title.isNullOrEmpty()) {
        Spacer(modifier.height(UiKitSize.keyline_8))
    } else {
        Text(
            text = title,
            modifier = modifier
                .alpha(1f)
                .testTag("bi_social_reason"),
            color = MaterialTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = style,
            maxLines = maxLines,
        )
    }
}

@Preview
@Composable
fun SocialReasonComponentPreview() {
    AppTheme {
        SocialReasonComponent(title = "United Kindom")
    }
}
