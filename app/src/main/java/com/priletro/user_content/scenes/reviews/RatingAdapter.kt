/*
 * Shows RatingUiModel rows in a RecyclerView through a data-binding view holder, with
 * RatingCallback deciding which rows change when a new list is submitted. Rows are display-only
 * and have no click handling.
 */
package com.priletro.user_content.scenes.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.user_content.databinding.SpecificRatingItemBinding

class RatingAdapter :
    ListAdapter<RatingUiModel, DataBindingViewHolder<RatingUiModel>>(RatingCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<RatingUiModel> {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val binding = SpecificRatingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<RatingUiModel>,
        position: Int
    ) = holder.bind(getItem(position))
}
