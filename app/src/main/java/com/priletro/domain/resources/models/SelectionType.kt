package com.priletro.domain.resources.models

/**
 * How an establishment was picked: from a list, on the map, or straight from the map.
 */
enum class SelectionType {
    DIRECT_SELECTION, MAP_SELECTION, MAP_DIRECT_SELECTION
}
