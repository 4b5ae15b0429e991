/*
 * Extension helpers that convert a domain Location to a Maps LatLng or an Android Location. Two of
 * them test map bounds: whether a point lies inside, and whether it lies within 50 meters of the
 * center.
 */
package com.priletro.presentation.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds

fun MapBounds.contains(location: Location): Boolean =
    LatLngBounds.builder()
        .include(bottomLeft.asLatLng())
        .include(topRight.asLatLng())
        .build()
        .contains(location.asLatLng())

fun Location.isIn(bounds: MapBounds): Boolean = bounds.contains(this)

fun MapBounds.isCenter(location: Location): Boolean =
    LatLngBounds.builder()
        .include(bottomLeft.asLatLng())
        .include(topRight.asLatLng())
        .build()
        .center
        .asLocation()
        .asAndroidLocation()
        .distanceTo(location.asAndroidLocation()) < 50f

fun Location.asAndroidLocation() =
android.location.Location("").also {
    it.latitude = this.latitude
    it.longitude = this.longitude
}

fun Location.asLatLng() =
LatLng(latitude, longitude)

fun LatLng.asLocation() =
Location(latitude, longitude)
