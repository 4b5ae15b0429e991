/*
 * Shows a list of choice strings in RecyclerView rows, diffing updates with ChoiceModelCallback,
 * and reports the tapped string to the listener passed in.
 */
package com.priletro.transac.presentation.scenes.summary.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.databinding.CustomDropdownChoiceItemBinding

class DropdownChoicesAdapter(
    private val listener: (String) -> Unit
) : ListAdapter<String, DataBindingViewHolder<String>>(ChoiceModelCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<String> {
        return DataBindingViewHolder(
            CustomDropdownChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        getItem(position).also { item ->
            holder.bind(item)
            // The click listener is reattached on every bind so a recycled row reports the item it
            // now shows, not the one it showed before.
            holder.itemView.setOnClickListener {
                listener(item)
            }
        }
    }
}
