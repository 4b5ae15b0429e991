/*
 * Turns a domain ReviewsSummary into the ReviewData shown by the mini review view. It formats the
 * average as short text and picks one of three display types. Both click callbacks default to
 * doing nothing.
 */
package com.priletro.presentation.ui.views.review

import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData.Type.HAS_REVIEWS
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData.Type.NO_REVIEWS
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData.Type.ONLY_OLD_REVIEWS
import java.text.DecimalFormat

fun ReviewsSummary.toReviewData(onRatingClicked: () -> Unit = {}, onWriteReviewClicked: () -> Unit = {}) = ReviewData(
    isReviewable = isReviewable,
    reviewsAverage = reviewsAverage.toDisplayableReview(),
    reviewsCount = reviewsCount,
    reviewType = getType(),
    onRatingClicked = onRatingClicked,
    onWriteReviewClicked = onWriteReviewClicked
)

/**
 * The "0.#" pattern keeps at most one decimal and rounds half-even, so 4.25 gives "4.2" and 4.0
 * gives "4". The decimal separator follows the default locale.
 */
fun Double.toDisplayableReview(): String = DecimalFormat("0.#").format(this)

/**
 * A positive average wins. An average of 0.0 with a count above zero means ONLY_OLD_REVIEWS, and
 * anything else means NO_REVIEWS.
 */
private fun ReviewsSummary.getType() = when {
    reviewsAverage > 0.0 -> HAS_REVIEWS
    reviewsCount > 0 -> ONLY_OLD_REVIEWS
    else -> NO_REVIEWS
}
