package com.priletro.domain.resources.models

/**
 * The visible frame of a map, given by its north-east and south-west corners.
 */
data class MapBounds(val topRight: Location, val bottomLeft: Location)
