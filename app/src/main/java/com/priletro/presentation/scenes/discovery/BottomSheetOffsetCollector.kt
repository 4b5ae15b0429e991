/*
 * Converts each emitted bottom sheet offset into the sheet's visible height, written into shared
 * Compose state, using the scaffold height read from another state.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetOffsetCollector(
    private val scaffoldHeight: MutableIntState,
    private val visibleBottomSheetHeight: MutableFloatState
) : FlowCollector<Float> {
    /**
     * The scaffold height is read afresh on each emission, so a new height takes effect from the
     * next offset.
     */
    override suspend fun emit(value: Float) {
        // Visible height is scaffold height minus offset, e.g. 2000 − 1400 = 600.
        visibleBottomSheetHeight.floatValue = scaffoldHeight.intValue - value
    }
}
