/*
 * Maps the visible sheet height to an offset that moves content up by half that height, ignoring
 * density.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class BottomSheetOffsetPosition(
    private val visibleBottomSheetHeight: MutableFloatState
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // A height of 301f gives y = -150, since toInt truncates toward zero.
        return IntOffset(
            0,
            (-visibleBottomSheetHeight.floatValue / 2).toInt()
        )
    }
}
