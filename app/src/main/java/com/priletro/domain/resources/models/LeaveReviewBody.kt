/*
 * Keeps every review value as text; additionalReview defaults to null when callers leave it out.
 */
package com.priletro.domain.resources.models

data class LeaveReviewBody(
	val globalRating: String,
	val additionalReview: List<AdditionalReview>? = null,
	val comment: String,
	val actCode: String,
	val cityId: String,
	val experienceDate: String,
)
