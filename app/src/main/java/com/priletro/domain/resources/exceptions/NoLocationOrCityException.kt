package com.priletro.domain.resources.exceptions

/**
 * A local search needs the user's location or a city.
 */
data object NoLocationOrCityException : ResponseListException("No location or city")
