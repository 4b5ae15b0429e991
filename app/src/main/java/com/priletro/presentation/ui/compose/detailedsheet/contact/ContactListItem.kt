/*
 * Draws one contact row with a leading icon, a single-line text and an optional trailing arrow,
 * plus an optional indented divider below it. The whole row is one click target that calls
 * onItemClick. When the arrow is present, it is a separate nested click target that calls
 * onArrowClick. Two previews render a full row and a stripped-down row under the app theme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ContactListItem(
    text: String,
    iconResource: Painter,
    showIcon: Boolean = true,
    showDivider: Boolean = false,
    arrowResource: Painter? = null,
    rotation: Float = 0f,
    onItemClick: () -> Unit = {},
    onArrowClick: (() -> Unit)? = null,
) {
    // Remembered so the row's press state survives recomposition. The row ripple is bounded to the
    // row and tinted with the primary color.
    val listItemInteractionSource = remember { MutableInteractionSource() }
    val listItemIndication = ripple(color = MaterialTheme.colors.primary)

    // The unbounded ripple with radius keyline_5 draws a circle around the arrow rather than
    // following the icon's square bounds.
    val arrowIconIndication = ripple(bounded = false, radius = UiKitSize.keyline_5, color = MaterialTheme.colors.primary)

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = UiKitSize.keyline_14)
                .clickable(
                    interactionSource = listItemInteractionSource,
                    indication = listItemIndication,
                    onClick = { onItemClick.invoke() },
                )
                .semantics {
                    // Exposes test tags in this subtree, such as the text's tag, as resource ids
                    // for tests that look elements up by id.
                    testTagsAsResourceId = true
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = iconResource,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = UiKitSize.keyline_4)
                    .size(UiKitSize.keyline_6),
                // A hidden icon keeps its space but is fully transparent
                tint = MaterialTheme.colors.onSurface.copy(alpha = if (showIcon) 0.54f else 0f),
            )
            // weight(1f) takes all the width left after the icons, which pushes the arrow to the
            // row's end. Longer text is cut to one line with an ellipsis. The test tag stays the
            // same whatever text is shown.
            Text(
                text = text,
                modifier = Modifier.weight(1f).testTag("fd_web_site"),
                color = MaterialTheme.colors.primaryVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            // The arrow's nested clickable handles its own taps, so they call onArrowClick instead
            // of onItemClick. If onArrowClick is null, a tap still shows the ripple but does
            // nothing. rotation is in degrees, so 180f turns the arrow to point the other way. The
            // interaction source is remembered inside this branch, so it is created anew whenever
            // the arrow is hidden and then shown again.
            if (arrowResource != null) {
                val arrowIconInteractionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = arrowResource,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = UiKitSize.keyline_4)
                        .size(UiKitSize.keyline_6)
                        .graphicsLayer(rotationZ = rotation)
                        .clickable(
                            interactionSource = arrowIconInteractionSource,
                            indication = arrowIconIndication,
                            onClick = { onArrowClick?.invoke() },
                        ),
                    tint = MaterialTheme.colors.onSurface,
                )
            }
        }
        // The divider is indented from the start edge by keyline_14.
        if (showDivider) {
            DividerComponent(modifier = Modifier.padding(start = UiKitSize.keyline_14))
        }
    }
}

@Preview("List")
@Composable
fun ContactListItemPreview() {
    // The first row shows every optional part. The second hides the icon, the arrow and the
    // divider, so its text still sits after the invisible icon's space.
    AppTheme {
        Column {
            ContactListItem(
                text = "Some telephone number of contact",
                iconResource = painterResource(R.drawable.ic_phone),
                showDivider = true,
                arrowResource = painterResource(R.drawable.ic_arrow_back),
                rotation = 0f,
                onArrowClick = { },
            )

            ContactListItem(
                text = "Some telephone number of contact 2",
                iconResource = painterResource(R.drawable.ic_phone),
                showDivider = false,
                showIcon = false,
                arrowResource = null,
            )
        }
    }
}
