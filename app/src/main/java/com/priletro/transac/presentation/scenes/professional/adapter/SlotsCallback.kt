package com.priletro.transac.presentation.scenes.professional.adapter

import androidx.recyclerview.widget.DiffUtil
import com.priletro.transac.presentation.models.HourUIModel

/**
 * Diff of a day's free hours: same item when equal, same contents when equal.
 */
class SlotsCallback : DiffUtil.ItemCallback<HourUIModel>() {
    override fun areItemsTheSame(oldItem: HourUIModel, newItem: HourUIModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: HourUIModel, newItem: HourUIModel): Boolean = oldItem == newItem
}
