/*
 * Shows a group of web site contacts as a collapsible list. The first site is a row, and when
 * there are more, an arrow on that row toggles an animated section holding the rest. One
 * remembered expanded flag drives both the arrow rotation and that section, and it resets to
 * collapsed whenever a new list is passed in. Clicking any row passes its WebSite to the caller's
 * listener.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSiteType
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun WebSiteItem(
    webSites: List<WebSite>,
    webSiteClickListener: (WebSite) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // Collapsed targets 0 degrees and expanded targets 180; animateFloatAsState eases the angle
    // between them, so toggling mid-animation reverses from the current value.
    val startAngle = if (expanded) 180F else 0F
    val angle by animateFloatAsState(
        targetValue = startAngle,
        label = "ArrowAnimation",
    )
    // Collapse the list whenever the web sites change
    LaunchedEffect(webSites) { expanded = false }
    Column {
        // An empty list draws nothing, not even the divider.
        if (webSites.isNotEmpty()) {
            webSites.first().also { firstWebSiteContact ->
                val isThereOthersWebSiteContact = webSites.size > 1
                // With a single site, both the arrow painter and the expand listener are null, so
                // this row offers no toggle.
                ContactListItem(
                    name = firstWebSiteContact.name,
                    icon = firstWebSiteContact.type.getWebIcon(),
                    expandedEnabledRes = if (isThereOthersWebSiteContact) {
                        painterResource(R.drawable.ic_arrow_down)
                    } else {
                        null
                    },
                    angle = angle,
                    itemClickListener = { webSiteClickListener(firstWebSiteContact) },
                    expandEnabledClickListener = if (isThereOthersWebSiteContact) {
                        {
                            expanded = !expanded
                        }
                    } else {
                        null
                    },
                )
                // The section appears only while expanded and when more than one site exists.
                AnimatedVisibility(visible = expanded && isThereOthersWebSiteContact) {
                    Column {
                        // Skips the first site, which is already shown above: three sites yield
                        // two rows here, none editable.
                        webSites.drop(1).forEach {
                            ContactListItem(
                                name = it.name,
                                icon = it.type.getWebIcon(),
                                isEditEnabled = false,
                                itemClickListener = {
                                    webSiteClickListener(it)
                                },
                            )
                        }
                    }
                }
            }
            // One divider, inset from the start, closes the whole group.
            DividerComponent(modifier = Modifier.padding(start = UiKitSize.keyline_14))
        }
    }
}

@Preview
@Composable
fun WebSiteItemPreview() {
    AppTheme {
        // Two entries, so the preview shows the arrow.
        val webSites = listOf(
            WebSite(
                name = "Web1",
                type = WebSiteType.WEBSITE,
                action = {},
            ),
            WebSite(
                name = "Web2",
                type = WebSiteType.WEBSITE,
                action = {},
            ),
        )

        WebSiteItem(webSites = webSites, webSiteClickListener = {})
    }
}
