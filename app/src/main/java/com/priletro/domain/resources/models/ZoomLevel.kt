package com.priletro.domain.resources.models

/**
 * How close the map shows the pois, for what is written beside them: the schedule from the town
 * level, the fuel prices at the street level only.
 */
enum class ZoomLevel {
    FRANCE_LEVEL, CITY_LEVEL, STREET_LEVEL;

    fun canShowSchedule(): Boolean = this != FRANCE_LEVEL

    fun canShowPrice(): Boolean = this == STREET_LEVEL
}
