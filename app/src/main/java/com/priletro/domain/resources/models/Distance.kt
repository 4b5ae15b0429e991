/*
 * Pairs a nullable distance with the searched city's name.
 */
package com.priletro.domain.resources.models

data class Distance(
    val distance: Int?,
    val searchedCity: String
)
