/*
 * Holds one ReviewData in LiveData for the data-bound layout. ReviewData bundles the shown values
 * and click callbacks, and its defaults describe an empty NO_REVIEWS state.
 */
package com.priletro.presentation.ui.views.review

import androidx.lifecycle.MutableLiveData

class MiniReviewViewModel(reviewData: ReviewData) {

    val reviewData = MutableLiveData(reviewData)

    data class ReviewData(
        val isReviewable: Boolean = false,
        val reviewsAverage: String = "0",
        val reviewsCount: Int = 0,
        val reviewType: Type = Type.NO_REVIEWS,
        val onRatingClicked: () -> Unit = {},
        val onWriteReviewClicked: () -> Unit = {}
    ) {
        enum class Type {
            HAS_REVIEWS,
            NO_REVIEWS,
            ONLY_OLD_REVIEWS
        }
    }
}
