package com.priletro.domain.resources.usecases

import com.google.android.gms.maps.Projection
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.Zoom

/**
 * One report of the map's camera: where it shows, at which zoom, and whether the user moved it
 * (a gesture) and the move is over (the camera is idle).
 */
data class MapMovement(
    val isMapLoaded: Boolean,
    val bounds: MapBounds,
    val isGestures: Boolean,
    val isIdle: Boolean,
    val zoom: Zoom,
    val projection: Projection?,
) {
    val isFromUser: Boolean get() = isGestures

    val isFinished: Boolean get() = isIdle
}
