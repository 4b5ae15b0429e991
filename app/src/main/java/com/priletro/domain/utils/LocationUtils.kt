/*
 * Declares map-bounds geometry as extensions: building bounds from a list of locations and testing
 * containment or centering.
 */
package com.priletro.domain.utils

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds

interface LocationUtils {

    fun List<Location>.asBounds(): MapBounds

    fun MapBounds.contains(location: Location): Boolean

    fun MapBounds.isCenter(location: Location): Boolean

    fun Location.isIn(bounds: MapBounds): Boolean

}
