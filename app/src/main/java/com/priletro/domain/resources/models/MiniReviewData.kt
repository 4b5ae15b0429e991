/*
 * Bundles review flags with the average and count; nothing here links the average to the count.
 */
package com.priletro.domain.resources.models

data class MiniReviewData(
    val isReviewable: Boolean,
    val hasReview: Boolean,
    val reviewsAverage: Double,
    val reviewsCount: Int,
    val hasReviewBadge: Boolean,
)
