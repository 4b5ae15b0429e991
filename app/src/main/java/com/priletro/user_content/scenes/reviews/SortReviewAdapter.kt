/*
 * Shows a list of sort option strings and tracks one selected row. A click reports the row
 * position to the listener, stores it as selectedPos and rebinds every row, so only that row shows
 * as selected.
 */
package com.priletro.user_content.scenes.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.ClickableAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.user_content.databinding.SortListItemBinding

class SortReviewAdapter : ListAdapter<String, DataBindingViewHolder<String>>(SortReviewCallback()),
    ClickableAdapter {
    private var listener: ((Int) -> Unit)? = null
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPos: Int = 0

    override fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<String> {
        val binding = SortListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        holder.itemView.isSelected = selectedPos == position
        holder.itemView.setOnClickListener {
            // The listener, if set, gets the position captured when this row was bound, and it
            // runs before the selection changes.
            listener?.invoke(position)
            selectedPos = position
            notifyDataSetChanged()
        }
        holder.bind(getItem(position))
    }
}
