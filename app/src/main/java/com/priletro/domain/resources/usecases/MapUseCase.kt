package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.models.MapPadding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map's padding (the space its toolbars and sheets cover), as the screens over the map report it.
 */
class MapUseCase {
    private val mapPadding = MutableStateFlow(MapPadding())

    fun getMapPadding(): StateFlow<MapPadding> = mapPadding.asStateFlow()

    fun changeMapPadding(padding: MapPadding) {
        mapPadding.value = padding
    }
}
