/*
 * Exposes the bottom sheet's current offset as a function; requireOffset throws if no offset is
 * known yet.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.material.BottomSheetScaffoldState

internal class BottomSheetOffsetProvider(
    private val scaffoldState: BottomSheetScaffoldState
) : Function0<Float> {
    override fun invoke(): Float = scaffoldState.bottomSheetState.requireOffset()
}
