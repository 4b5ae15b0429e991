/*
 * Draws a Material top app bar with a title read from a string resource, a navigation button that
 * is always shown and an action button shown only when an action icon is given. Colors, elevation
 * and click handlers are passed straight through to TopAppBar.
 */
package com.priletro.presentation.ui.compose.core

import androidx.annotation.StringRes
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/**
 * Color defaults are read from the MaterialTheme in effect where this is called, and both click
 * handlers default to doing nothing.
 */
@Composable
fun TopAppBarComponent(
    @StringRes titleRes: Int,
    navigationIcon: ImageVector,
    actionIcon: ImageVector?,
    actionIconContentDescription: String?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    textColor: Color = MaterialTheme.colors.onSurface,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    // A title too long for the bar is cut off with an ellipsis.
    TopAppBar(
        title = {
            Text(
                text = stringResource(titleRes),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h6
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onNavigationClick() }) {
                // The tint keeps the text color but sets alpha to 1.0, so a text color at alpha
                // 0.6 still gives a fully opaque icon.
                Icon(
                    imageVector = navigationIcon,
                    contentDescription = "",
                    tint = textColor.copy(alpha = 1.0f)
                )
            }
        },
        actions = {
            actionIcon?.let {
                // When actionIcon is null this button is not drawn, so onActionClick and
                // actionIconContentDescription go unused.
                IconButton(onClick = { onActionClick() }) {
                    Icon(
                        imageVector = it,
                        contentDescription = actionIconContentDescription,
                        tint = textColor.copy(alpha = 1.0f)
                    )
                }
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}
