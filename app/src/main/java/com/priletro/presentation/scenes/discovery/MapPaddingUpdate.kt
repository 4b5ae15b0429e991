/*
 * Recomputes the map's bottom padding from the animated card padding and the visible sheet height,
 * stores it in shared state, then reports it through onMapPaddingUpdate.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

import com.priletro.domain.resources.models.MapPadding

import kotlinx.coroutines.CoroutineScope

internal class MapPaddingUpdate(
    private val businessCardPaddingAnimated: Animatable<Float, AnimationVector1D>,
    private val onMapPaddingUpdate: Function1<MapPadding, Unit>,
    private val visibleBottomSheetHeight: MutableFloatState,
    private val mapPaddingBottom: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The map's bottom padding follows whichever is taller: the business cards or the visible sheet.
        mapPaddingBottom.intValue = businessCardPaddingAnimated.value.toInt().coerceAtLeast(
            visibleBottomSheetHeight.floatValue.toInt()
        )
        // The state is read back, so the callback gets the same number that was stored; card
        // padding 120.7 and sheet height 80.0 give MapPadding(0, 120), because both values are
        // truncated before comparing.
        onMapPaddingUpdate.invoke(
            MapPadding(
                0,
                mapPaddingBottom.intValue
            )
        )
    }
}
