package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.models.Location

// Parses a "lat,lng" string; returns null when it cannot be parsed
private fun String.latLngToLocation(): Location? {
    // For example, "48.85,2.35" gives Location(48.85, 2.35); any parts after the second comma are
    // ignored.
    val latLngValues = split(",")
    return try {
        Location(latLngValues[0].toDouble(), latLngValues[1].toDouble())
    } catch (e: Exception) {
        null
    }
}
