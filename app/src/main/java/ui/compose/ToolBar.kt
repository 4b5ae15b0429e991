/*
 * Renders a screen's top app bar as a Material TopAppBar. It has a one-line title row, a leading
 * icon button and two caller-supplied content slots. The caller supplies the text, icon resource,
 * colors and click callbacks, and ToolBar places them into the TopAppBar's title, navigationIcon
 * and actions slots. ActionToolBar builds on ToolBar by filling the trailing slot with an optional
 * chip. The private previews render both variants inside a theme, which sets the MaterialTheme
 * colors they read.
 */
package ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.UiKitSize
import ui.theme.YellowTheme
import ui.theme.TurquoiseTheme

/**
 * Opting in is required for testTagsAsResourceId. The default leadingIconColor is read from the
 * current MaterialTheme when this is called, so it follows whatever theme wraps the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ToolBar(
    title: String = "",
    description: String,
    @DrawableRes leadingIcon: Int,
    backgroundColor: Color,
    elevation: Dp = 0.dp,
    leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.91f),
    onLeadAction: () -> Unit,
    leadContent: @Composable RowScope.() -> Unit = {},
    trailingContent: @Composable RowScope.() -> Unit = {}
) {

    // statusBarsPadding keeps the bar below the system status bar. Setting testTagsAsResourceId
    // exposes the "toolbar" test tag as a view resource id, so UI tests that run outside Compose
    // can find it.
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UiKitSize.keyline_1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight 1f and fill = false, the title takes only the width its text needs,
                // up to the space left in the row. Because maxLines is 1 with an ellipsis, a long
                // title is cut short rather than pushing leadContent out of view.
                Text(
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // leadContent is placed right after the title in the same vertically centered row.
                // SubTitleToolBarPreview shows this with a subtitle.
                leadContent()
            }
        },
        navigationIcon = {
            IconButton(
                onClick = onLeadAction
            ) {
                // description becomes the icon's content description for accessibility, and
                // leadingIcon must be a drawable resource id.
                Icon(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = description,
                    tint = leadingIconColor,
                )
            }
        },
        actions = { trailingContent() },
        backgroundColor = backgroundColor,
        elevation = elevation,
        modifier = Modifier
            .statusBarsPadding()
            .semantics { testTagsAsResourceId = true }
            .testTag("toolbar"),
    )
}

/**
 * Elevation and icon color fall back to ToolBar's defaults. onTrailingAction defaults to a no-op,
 * so the chip can be shown without a handler.
 */
@Composable
fun ActionToolBar(
    title: String = "",
    action: String = "",
    description: String,
    @DrawableRes leadingIcon: Int,
    backgroundColor: Color,
    onLeadAction: () -> Unit,
    onTrailingAction: () -> Unit = {}
) {
    ToolBar(
        title = title,
        description = description,
        leadingIcon = leadingIcon,
        backgroundColor = backgroundColor,
        onLeadAction = onLeadAction,
        trailingContent = {
            // The action chip is shown only when an action label is given
            if (action.isNotEmpty()) {
                // The end padding of keyline_3 keeps the chip off the bar's trailing edge.
                ChipActionComponent(
                    modifier = Modifier.padding(end = UiKitSize.keyline_3),
                    id = "toolbar_trailing_action_button",
                    text = action,
                    onClick = onTrailingAction,
                )
            }
        },
    )
}

/**
 * Shows the plain bar with no lead or trailing content.
 */
@Preview
@Composable
private fun ToolBarPreview() {
    // The theme wrapper is needed so that MaterialTheme.colors.surface resolves to the preview
    // theme's surface color.
    YellowTheme {
        ToolBar(
            title = "Title",
            description = "Back",
            leadingIcon = android.R.drawable.ic_menu_close_clear_cancel,
            backgroundColor = MaterialTheme.colors.surface,
            onLeadAction = {},
        )
    }
}

/**
 * Shows ActionToolBar with a non-empty action, so the trailing chip is rendered.
 */
@Preview
@Composable
private fun ActionToolBarPreview() {
    YellowTheme {
        ActionToolBar(
            title = "Title",
            action = "Action",
            description = "Back",
            leadingIcon = android.R.drawable.ic_menu_close_clear_cancel,
            backgroundColor = MaterialTheme.colors.surface,
            onLeadAction = {},
        )
    }
}

@Preview
@Composable
private fun SubTitleToolBarPreview() {
    // Uses a different theme with a subtitle in leadContent, which shows how the title and the
    // extra content share one row.
    TurquoiseTheme {
        ToolBar(
            title = "Title",
            description = "Back",
            leadingIcon = android.R.drawable.ic_menu_close_clear_cancel,
            backgroundColor = MaterialTheme.colors.surface,
            onLeadAction = {},
            leadContent = {
                Text(
                    text = "Subtitle",
                    style = MaterialTheme.typography.subtitle2,
                )
            },
        )
    }
}
