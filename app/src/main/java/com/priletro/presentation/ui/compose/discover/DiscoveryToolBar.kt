/*
 * Draws a full-width top toolbar card whose contents all come from a DiscoveryToolBarUiModel. The
 * card has an optional leading icon button, then an image, then a title text. The model's
 * textStyle enum is mapped to theme typography, and its resource ids are turned into painters. Its
 * click callback is passed to the button. Each tagged element is exposed to UI Automator by its
 * test tag, and a preview renders the toolbar with sample values inside MaterialTheme.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.DiscoveryToolBarUiModel
import ui.theme.UiKitSize

/**
 * Holds no state of its own. The caller's modifier is applied first, with fillMaxWidth, the test
 * semantics and the tag chained after it, so the caller's size or offset rules wrap everything the
 * toolbar adds.
 */
@Composable
fun DiscoveryToolBar(
    modifier: Modifier = Modifier,
    discoveryToolBarUiModel: DiscoveryToolBarUiModel,
) {
    // The with scope lets the body read the model's title, imageResId, leadingIconResId and
    // onLeadingIconClick without qualifying them.
    with(discoveryToolBarUiModel) {
        // Of the system bar insets, only the top value is used. It pads the row inside the card,
        // so when the toolbar sits at the top edge, the card surface fills the status bar area
        // while the content starts below it.
        val insets = WindowInsets.systemBars.asPaddingValues()
        // This local shadows the model's textStyle, mapping the UI-model enum onto theme
        // typography; the exhaustive when must grow with any new enum value.
        val textStyle =
            when (textStyle) {
                TextStyleUiModel.H4 -> MaterialTheme.typography.h4
                TextStyleUiModel.H5 -> MaterialTheme.typography.h5
            }
        // Only the bottom corners are rounded, using keyline_3. The square top corners meet the
        // screen edge.
        Card(
            modifier =
                modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        // This exposes the testTag values below as resource ids to UI Automator,
                        // and leaving descendants unmerged keeps each tagged child separately
                        // addressable.
                        this.testTagsAsResourceId = true
                    }.testTag("discovery_toolbar"),
            shape =
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = UiKitSize.keyline_3,
                    bottomStart = UiKitSize.keyline_3,
                ),
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 1.dp,
        ) {
            // The inset padding is applied before the keyline padding, so the two add up. For
            // example, a 24dp status bar gives content a top offset of 24dp plus keyline_3.
            Row(
                modifier =
                    Modifier
                        .padding(top = insets.calculateTopPadding())
                        .fillMaxWidth()
                        .padding(vertical = UiKitSize.keyline_3, horizontal = UiKitSize.keyline_4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button and its trailing spacer appear only when a leading icon is
                // given; a null click handler makes the tap do nothing.
                leadingIconResId?.let {
                    // Turning off minimum touch-target enforcement lets the IconButton size itself
                    // to the icon instead of being enlarged to the 48dp minimum, so the row height
                    // follows the icon.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        // The click lambda reads onLeadingIconClick at tap time. A model whose
                        // handler is null still shows a button that can be tapped.
                        IconButton(
                            onClick = { onLeadingIconClick?.invoke() },
                            modifier = Modifier.testTag("discovery_toolbar_back_button"),
                        ) {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = "",
                            )
                        }
                    }
                    // When there is no leading icon, this keyline_8 gap is skipped too. The image
                    // then starts right at the row's horizontal padding.
                    Spacer(modifier = Modifier.width(UiKitSize.keyline_8))
                }
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = null,
                    modifier = Modifier.testTag("discovery_toolbar_icon"),
                )

                // Fixed keyline_3 gap between the image and the title.
                Spacer(modifier = Modifier.width(UiKitSize.keyline_3))
                // The style is the typography value from the local mapped earlier, not the model's
                // enum. The onSurface color pairs with the card's surface background.
                Text(
                    text = title,
                    modifier = Modifier.testTag("discovery_toolbar_title"),
                    color = MaterialTheme.colors.onSurface,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * The preview passes a leading icon and a no-op click handler, so the back-button branch is drawn.
 * The same drawable serves as both the image and the leading icon.
 */
@Composable
@Preview
fun DiscoveryToolBarPreview() {
    // The MaterialTheme wrapper supplies the typography and colors that the toolbar reads.
    MaterialTheme {
        DiscoveryToolBar(
            discoveryToolBarUiModel =
                DiscoveryToolBarUiModel(
                    title = stringResource(id = R.string.discovery_title),
                    imageResId = R.drawable.ic_discovery,
                    leadingIconResId = R.drawable.ic_discovery,
                    onLeadingIconClick = {},
                    textStyle = TextStyleUiModel.H4,
                ),
        )
    }
}
