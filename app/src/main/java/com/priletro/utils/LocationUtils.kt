/*
 * Returns the distance in meters between two domain Locations by copying their coordinates into
 * Android Location objects. A null other gives null.
 */
package com.priletro.utils

import com.priletro.domain.resources.models.Location

fun Location.distanceTo(other: Location?): Double? =
    if (other == null) {
        null
    } else {
        android.location.Location("")
            .apply {
                latitude = this@distanceTo.latitude
                longitude = this@distanceTo.longitude
            }
            .distanceTo(
                android.location.Location("").apply {
                    latitude = other.latitude
                    longitude = other.longitude
                }
            ).toDouble()
    }
