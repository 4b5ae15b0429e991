/*
 * DetailedSheetItem variant holding review identifiers plus optional ReviewData, with counts()
 * giving the review total.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.presentation.ui.views.review.MiniReviewViewModel

data class SeeAllReviews(val codeEtab: String, val proName:String, val reviewId: String, val reviewData: MiniReviewViewModel.ReviewData?) : DetailedSheetItem() {
    /**
     * A null reviewData gives 0, so callers always receive a count.
     */
    fun counts(): Int = reviewData?.reviewsCount ?: 0
}
