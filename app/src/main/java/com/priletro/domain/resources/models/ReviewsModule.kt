package com.priletro.domain.resources.models

/**
 * Domain model for a REVIEWS detailed sheet module.
 */
data class ReviewsModule(
    val proName: String,
    val activity: String,
    val reviews: List<Review>,
    val isReviewable: Boolean,
    val isHealthRegulated: Boolean = false
) : DetailedSheetModule(ModuleType.REVIEWS)
