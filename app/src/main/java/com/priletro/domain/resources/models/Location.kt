package com.priletro.domain.resources.models

/**
 * A point in decimal degrees (WGS84).
 */
data class Location(val latitude: Double, val longitude: Double)
