package com.priletro.user_content.scenes.reviews

import androidx.recyclerview.widget.DiffUtil

class ExpandableReviewCallback : DiffUtil.ItemCallback<ReviewsViewModel.ExpandableReviewUiModel>() {
    override fun areItemsTheSame(
        oldItem: ReviewsViewModel.ExpandableReviewUiModel,
        newItem: ReviewsViewModel.ExpandableReviewUiModel
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ReviewsViewModel.ExpandableReviewUiModel,
        newItem: ReviewsViewModel.ExpandableReviewUiModel
    ) = oldItem == newItem
}
