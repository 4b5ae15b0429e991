/*
 * Immutable value holding an establishment's review average, count and flags; splitRatings
 * defaults to null when no breakdown is supplied.
 */
package com.priletro.domain.resources.models

data class ReviewsSummary(
    val codeEtab: String,
    val denom: String,
    val isReviewable: Boolean,
    val hasReview: Boolean,
    val reviewsAverage: Double,
    val reviewsCount: Int,
    val isHealthRegulated: Boolean,
    val hasReviewBadge: Boolean,
    val splitRatings: SplitRatings? = null,
)
