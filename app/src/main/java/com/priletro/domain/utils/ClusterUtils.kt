/*
 * Decides whether locations differ, using MAX_DIFF as the coordinate tolerance.
 */
package com.priletro.domain.utils

import com.priletro.domain.resources.models.Location
import kotlin.math.abs

const val MAX_DIFF = 0.0002

/**
 * Compares every element with the first; an empty list gives false, because any never runs its
 * lambda and so never calls first().
 */
fun List<Location>.areInDifferentLocations() =
    any { first().notSameLocationAs(it) }

/**
 * Both axes must differ by more than MAX_DIFF, so (0, 0) and (0.001, 0) count as the same spot
 * because their longitudes are equal.
 */
fun Location.notSameLocationAs(other: Location) =
    this != other &&
            abs(latitude - other.latitude) > MAX_DIFF &&
            abs(longitude - other.longitude) > MAX_DIFF
