/*
 * Shows expandable review items in a RecyclerView, diffing list updates with
 * ExpandableReviewCallback and binding each item through a data-binding view holder. One click
 * listener, supplied through setListener from ClickableAdapter, receives the adapter position of a
 * tapped row.
 */
package com.priletro.user_content.scenes.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.utils.view.ClickableAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.user_content.databinding.ExpandableReviewItemBinding

class ExpandableReviewAdapter :
    ListAdapter<ReviewsViewModel.ExpandableReviewUiModel, DataBindingViewHolder<ReviewsViewModel.ExpandableReviewUiModel>>(
        ExpandableReviewCallback()
    ), ClickableAdapter {

    /**
     * Null until setListener is called; taps before then are ignored.
     */
    private var listener: Function1<Int, Unit>? = null

    override fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ReviewsViewModel.ExpandableReviewUiModel> {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ExpandableReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ReviewsViewModel.ExpandableReviewUiModel>,
        position: Int
    ) {
        // Reads the holder's current position at click time. The listener is replaced on every bind.
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // NO_POSITION is returned while the item is being removed or updates are pending, and
            // such taps are dropped.
            if (current != RecyclerView.NO_POSITION) listener?.invoke(current)
        }
        holder.bind(getItem(position))
    }
}
