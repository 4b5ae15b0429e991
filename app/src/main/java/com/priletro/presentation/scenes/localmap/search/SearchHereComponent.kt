package com.priletro.presentation.scenes.localmap.search

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * "Search here" pill shown over the map once the camera moved away from the searched area. It
 * shows a progress indicator instead of being clickable while a search runs.
 */
@Composable
fun SearchHereComponent(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    isLoading: Boolean,
    isVisible: Boolean,
    animationStyle: SearchHereAnimationStyle,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        enter = if (animationStyle == SearchHereAnimationStyle.Slide) slideInVertically { -it } + fadeIn() else fadeIn(),
        exit = if (animationStyle == SearchHereAnimationStyle.Slide) slideOutVertically { -it } + fadeOut() else fadeOut(),
    ) {
        Surface(
            shape = RoundedCornerShape(50),
            color = MaterialTheme.colors.surface,
            elevation = 4.dp,
            enabled = !isLoading,
            onClick = onClick,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(text = stringResource(text), style = MaterialTheme.typography.button, color = MaterialTheme.colors.primaryVariant)
            }
        }
    }
}
