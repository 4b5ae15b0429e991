/*
 * Implements the domain LocationUtils contract with Maps LatLngBounds, using the converters in the
 * sibling extension file. The contains, isCenter and isIn methods repeat the top-level extensions.
 * asBounds adds a way to build the smallest box that encloses a list of points.
 */
package com.priletro.presentation.utils

import com.google.android.gms.maps.model.LatLngBounds
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.utils.LocationUtils

class LocationUtilsImpl: LocationUtils {

    override fun MapBounds.contains(location: Location): Boolean =
        LatLngBounds.builder()
            .include(bottomLeft.asLatLng())
            .include(topRight.asLatLng())
            .build()
            .contains(location.asLatLng())

    /**
     * An empty list makes build() throw, because LatLngBounds.Builder needs at least one included
     * point.
     */
    override fun List<Location>.asBounds(): MapBounds =
        LatLngBounds.Builder()
            .apply {
                this@asBounds.forEach { include(it.asLatLng()) }
            }
            .build()
            .run {
                MapBounds(
                    northeast.asLocation(),
                    southwest.asLocation()
                )
            }

    /**
     * True when the point lies within 50 meters of the box center, measured with Android's
     * distanceTo.
     */
    override fun MapBounds.isCenter(location: Location): Boolean  =
        LatLngBounds.builder()
            .include(bottomLeft.asLatLng())
            .include(topRight.asLatLng())
            .build()
            .center
            .asLocation()
            .asAndroidLocation()
            .distanceTo(location.asAndroidLocation()) < 50f

    /**
     * Inside this class the call resolves to the member contains, because member extensions of an
     * implicit receiver win over top-level ones.
     */
    override fun Location.isIn(bounds: MapBounds): Boolean = bounds.contains(this)

    companion object {
        const val ONE_KILOMETER = 1000.0
        const val TEN_KILOMETERS = 10000.0
    }
}
