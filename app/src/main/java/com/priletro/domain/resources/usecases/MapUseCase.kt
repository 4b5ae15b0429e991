package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map's padding (the space its toolbars and sheets cover), as the screens over the map report it, and the
 * frame the user moved the map to (null until a gesture moved it, and again once it was searched).
 */
class MapUseCase {
    private val mapPadding = MutableStateFlow(MapPadding())

    fun getMapPadding(): StateFlow<MapPadding> = mapPadding.asStateFlow()

    fun changeMapPadding(padding: MapPadding) {
        mapPadding.value = padding
    }

    private val frameMovedByUser = MutableStateFlow<MapBounds?>(null)

    fun getFrameMovedByUser(): StateFlow<MapBounds?> = frameMovedByUser.asStateFlow()

    fun onFrameMovedByUser(bounds: MapBounds?) {
        frameMovedByUser.value = bounds
    }
}
