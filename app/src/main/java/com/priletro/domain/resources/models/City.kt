package com.priletro.domain.resources.models

/**
 * Data class containing the information of a city.
 * @property id String identifying the city.
 * @property label String of the name of the city.
 * @property isCurrent is boolean indicating whether the city is bookmarked (false) or currently in use (true).
 * @property color Color containing the preset, from [Color], of the city.
 * @property addedDate milliseconds indicating the day and time the city was added to the collection of
 *  bookmarked cities. Defaults to 0.
 */
data class City(
    val id: String,
    val label: String,
    val isCurrent: Boolean,
    val color: Color,
    val addedDate: Long = 0
)
