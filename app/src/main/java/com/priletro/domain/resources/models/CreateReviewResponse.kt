package com.priletro.domain.resources.models

/**
 * What the server kept of a review just sent: its moderation state and the values it recorded.
 */
data class CreateReviewResponse(
    val state: ContributiveState?,
    val textReview: String?,
    val activity: ReviewActivity?,
    val experienceDate: String?,
    val globalRating: Int
)
