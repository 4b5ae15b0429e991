/*
 * Diff rules for the sort option list: strings with equal hash codes count as the same item, and
 * string equality decides whether the content changed.
 */
package com.priletro.user_content.scenes.reviews

import androidx.recyclerview.widget.DiffUtil

class SortReviewCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
