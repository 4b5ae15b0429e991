/*
 * Draws one category tile: an image above a one-line caption and, only when the state is SELECTED,
 * a check icon in the top-right corner whose size follows scaleAnimation. The caller owns the
 * animation and this composable only reads scaleAnimation.value, so each new value recomposes the
 * icon at that scale. Selection changes two things together: the caption color and whether the
 * icon exists.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.priletro.domain.resources.models.CategoryItemState
import com.priletro.presentation.R

import ui.theme.UiKitSize

@Composable
internal fun DiscoveryCategoryItemContent(state: CategoryItemState, drawableResource: Int, description: String, label: String, scaleAnimation: State<Float>) {
    // Box lets the check icon overlap the column instead of taking space in it, so selecting a
    // tile does not shift its image or caption.
    Box {
        Column(
                modifier = Modifier
                        .padding(UiKitSize.keyline_1)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility text comes only from the description
            // set on the caption below.
            Image(
                    painter = painterResource(id = drawableResource),
                    contentDescription = null,
                    modifier = Modifier.size(UiKitSize.keyline_20),
                    contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_1))
            // One line with ellipsis keeps long labels from growing the tile. The label is what is
            // drawn, while the description is attached for accessibility services.
            Text(
                    modifier = Modifier
                            .semantics { contentDescription = description },
                    text = label,
                    style = MaterialTheme.typography.caption,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = when (state) {
                        // Every state other than SELECTED falls to onSurface.
                        CategoryItemState.SELECTED -> MaterialTheme.colors.primaryVariant
                        else -> MaterialTheme.colors.onSurface
                    },
            )
        }
        // The icon is composed only while selected, so scaleAnimation has a visible effect only in
        // that state.
        if (state == CategoryItemState.SELECTED) {
            // scale changes drawing, not layout, so at a value of 1.5 the icon is drawn 50% larger
            // around its center without moving anything else.
            Icon(
                    modifier = Modifier
                            .padding(UiKitSize.keyline_1)
                            .align(Alignment.TopEnd)
                            .scale(scaleAnimation.value),
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    tint = MaterialTheme.colors.primary,
                    contentDescription = null,
            )
        }
    }
}
