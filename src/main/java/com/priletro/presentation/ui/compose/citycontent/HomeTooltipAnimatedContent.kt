/*
 * Wraps the home tooltip card as a callable object that receives an AnimatedVisibilityScope,
 * applying vertical padding to the given modifier and passing onClose through to the card content.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.compose.TooltipCard
import ui.theme.UiKitSize

internal class HomeTooltipAnimatedContent(
    private val modifier: Modifier,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        with(animatedVisibilityScope) {
            TooltipCard(
                modifier = modifier.padding(vertical = UiKitSize.keyline_13)
            ) {
                HomeTooltipCardContent(
                    onClose = onClose
                )
            }
        }
    }
}
