/*
 * Animated-content lambda that shows a padded SnackBarLayout with the text of a string resource
 * id. It renders nothing when the id is null.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.compose.state.SnackBarLayout
import ui.theme.UiKitSize

private class SnackBarContent(private val snackBarMessage: Int?) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // stringResource needs a composable context, which the @Composable invoke supplies.
        snackBarMessage?.let { snackbarMessageResId ->
            SnackBarLayout(
                message = stringResource(snackbarMessageResId),
                modifier = Modifier.padding(UiKitSize.keyline_2)
            )
        }
    }
}
