package com.priletro.presentation.scenes.localmap.pois

import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.Zoom

/**
 * The map camera stopped after a move: whether the user moved it, whether the app animated it, and
 * whether the move was interrupted.
 */
fun interface CameraMoveListener {
    fun onMove(byGesture: Boolean, isAnimating: Boolean, isCanceled: Boolean, bounds: MapBounds, zoom: Zoom)
}
