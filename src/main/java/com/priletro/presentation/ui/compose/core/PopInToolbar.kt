/*
 * PopInToolbar renders a flat top bar with a title through HeaderTitle and a close icon button
 * that invokes the caller's callback. Only the callback is passed in, so the caller decides what
 * closing does. The button carries the test tag "bi_navigation_icon", and the bar's semantics
 * expose test tags as resource ids so automation tools can reach it.
 */
package com.priletro.presentation.ui.compose.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.priletro.presentation.ui.compose.citycontent.HeaderTitle

import ui.theme.UiKitSize

@Composable
fun PopInToolbar(title: String, onNavigationIconClick: () -> Unit) {
    // The bar's own backgroundColor is transparent, and the background modifier paints the theme
    // surface color instead; elevation 0 removes the shadow, so the bar sits flat on the screen.
    TopAppBar(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .semantics { testTagsAsResourceId = true },
        title = {
            HeaderTitle(title)
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationIconClick,
                modifier = Modifier
                    .padding(UiKitSize.keyline_4)
                    .size(UiKitSize.keyline_6)
                    .testTag("bi_navigation_icon")
            ) {
                // The tint reads the ambient content color at this point in the composition, not a
                // fixed color, so it follows whatever content color the bar provides.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = LocalContentColor.current,
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}
