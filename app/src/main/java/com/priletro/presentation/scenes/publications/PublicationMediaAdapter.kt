/*
 * Shows a list of media strings, one inflated item binding each, with every item sharing the same
 * optional click action, whatever its position.
 */
package com.priletro.presentation.scenes.publications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.databinding.PublicationMediaItemBinding
import com.priletro.presentation.utils.view.DataBindingViewHolder

class PublicationMediaAdapter(private val onClick: (() -> Unit)?) :
    ListAdapter<String, DataBindingViewHolder<String>>(CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<String> {
        val binding = PublicationMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<String>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set again on each bind; a null onClick makes taps do nothing.
        holder.itemView.setOnClickListener { onClick?.invoke() }
    }

    companion object {
        private val CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                // Identity, not equality: two equal strings held as separate instances count as
                // different items, so DiffUtil skips the content check and replaces the row.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
