package com.priletro.user_content.scenes.reviews

import androidx.recyclerview.widget.DiffUtil

class RatingCallback : DiffUtil.ItemCallback<RatingUiModel>() {
    override fun areItemsTheSame(oldItem: RatingUiModel, newItem: RatingUiModel) = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: RatingUiModel, newItem: RatingUiModel) = oldItem == newItem
}
