/*
 * Animates the business card padding toward the stored padding while the cards are visible, or
 * toward zero when hidden, reading both states once per run.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope

internal class BusinessCardPaddingAnimation(
    private val businessCardPaddingAnimated: Animatable<Float, AnimationVector1D>,
    private val businessCardsUiState: BusinessCardsUiState,
    private val businessCardsPadding: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the target is reached; starting another animation on this
        // Animatable interrupts this one.
        businessCardPaddingAnimated.animateTo(
            if (businessCardsUiState.isVisible) {
                businessCardsPadding.floatValue
            } else {
                0f
            }
        )
    }
}
