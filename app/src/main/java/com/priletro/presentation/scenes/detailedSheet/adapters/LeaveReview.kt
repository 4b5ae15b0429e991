/*
 * Sheet item built from a ReviewsSummary that creates its RatingModule once, at construction. On
 * request, toSeeAllReviews turns the same summary into a SeeAllReviews item. It is a plain class,
 * not a data class, so two instances are equal only by reference.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.presentation.ui.views.review.toReviewData

class LeaveReview(
	val reviewsSummary: ReviewsSummary
): DetailedSheetItem(){
	val rating = RatingModule(reviewsSummary = reviewsSummary)

	fun toSeeAllReviews(): SeeAllReviews {
		return SeeAllReviews(
			codeEtab = reviewsSummary.codeEtab,
			proName = reviewsSummary.denom,
			reviewId = "",
			reviewData = reviewsSummary.toReviewData { }
		)
	}
}
