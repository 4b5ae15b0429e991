/*
 * Pairs a text label with an integer score in one value.
 */
package com.priletro.domain.resources.models

data class Rating(
    val label: String,
    val score: Int
)
