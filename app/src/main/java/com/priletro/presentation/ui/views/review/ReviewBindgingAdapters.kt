/*
 * Lets layouts set a "reviewData" attribute. Null data is ignored, and nothing is shown unless the
 * view's context is a LifecycleOwner.
 */
package com.priletro.presentation.ui.views.review

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData

@BindingAdapter("reviewData")
fun MiniReviewView.displayReview(reviewData: ReviewData?) {
    reviewData?.let { (context as? LifecycleOwner)?.let { displayReview(it, reviewData) } }
}
