package com.priletro.transac.presentation.scenes.professional.adapter

import androidx.recyclerview.widget.DiffUtil
import com.priletro.transac.presentation.models.DayUIModel

/**
 * Diff of the calendar's days: same item when equal, same contents when equal.
 */
class DaysCallback : DiffUtil.ItemCallback<DayUIModel>() {
    override fun areItemsTheSame(oldItem: DayUIModel, newItem: DayUIModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DayUIModel, newItem: DayUIModel): Boolean = oldItem == newItem
}
