package com.priletro.transac.presentation.scenes.professional.adapter

import androidx.recyclerview.widget.DiffUtil
import com.priletro.transac.presentation.models.CalendarUIModel

/**
 * Diff of the calendar's months: same item when equal, same contents when equal.
 */
class MonthCallback : DiffUtil.ItemCallback<CalendarUIModel>() {
    override fun areItemsTheSame(oldItem: CalendarUIModel, newItem: CalendarUIModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CalendarUIModel, newItem: CalendarUIModel): Boolean = oldItem == newItem
}
