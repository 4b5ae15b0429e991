/*
 * A ConstraintLayout that inflates the mini review layout through data binding, attaches it to
 * itself, and then takes a view model built from ReviewData. The binding only exists outside edit
 * mode, so displayReview must not run in the layout editor preview.
 */
package com.priletro.presentation.ui.views.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.priletro.presentation.databinding.MiniReviewViewBinding
import com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData

class MiniReviewView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This stays unset in edit mode, so reading it there throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MiniReviewViewBinding

    init {
        // The layout is not inflated in the layout editor preview
        if (!isInEditMode) {
            val layoutInflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = MiniReviewViewBinding.inflate(layoutInflater, this, true)
        }
    }

    /**
     * Each call replaces the view model with a new one. Setting the lifecycle owner lets the
     * binding observe its LiveData.
     */
    fun displayReview(lifecycleOwner: LifecycleOwner, reviewData: ReviewData) {
        binding.viewModel = MiniReviewViewModel(reviewData)
        binding.lifecycleOwner = lifecycleOwner
    }
}
