/*
 * Graphics-layer block that fades content as the bottom sheet moves, with alpha set to 1 minus the
 * sheet's currentFraction, so 0.25 gives 0.75.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.graphics.GraphicsLayerScope

private class ScaffoldAlphaUpdater(private val scaffoldState: BottomSheetScaffoldState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 1f - scaffoldState.bottomSheetState.currentFraction
    }
}
