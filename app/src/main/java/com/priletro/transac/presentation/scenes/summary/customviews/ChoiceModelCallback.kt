package com.priletro.transac.presentation.scenes.summary.customviews

import androidx.recyclerview.widget.DiffUtil


/**
 * Diff of a dropdown's choices: same item when equal, same contents when equal.
 */
class ChoiceModelCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
