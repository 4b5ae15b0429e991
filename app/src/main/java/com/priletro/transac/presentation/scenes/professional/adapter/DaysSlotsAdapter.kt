/*
 * Shows a list of days with one highlighted at the position held in index. getItemViewType turns
 * that comparison into a DayType ordinal, and onCreateViewHolder inflates the selected or plain
 * layout to match. onBindViewHolder binds the item and wires its tap. A tap or selectDay moves
 * index and calls notifyDataSetChanged, so every row recomputes its type and the highlight moves.
 * DaysCallback drives the list diffing.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.databinding.CalendarDayItemBinding
import com.priletro.transac.databinding.CalendarDayItemSelectedBinding
import com.priletro.transac.presentation.models.DayUIModel

class DaysSlotsAdapter(
    private var clickListener: (DayUIModel) -> Unit
) : ListAdapter<DayUIModel, DataBindingViewHolder<DayUIModel>>(DaysCallback()) {

    /**
     * Position of the highlighted day; it starts at 0, so the first day is highlighted until it is
     * changed.
     */
    var index = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<DayUIModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses the ordinal encoding from getItemViewType, so the declaration order of DayType
        // must stay as it is.
        val type = DayType.values()[viewType]

        val itemBinding = when (type) {
            DayType.SELECTED -> CalendarDayItemSelectedBinding.inflate(inflater, parent, false)
            else -> CalendarDayItemBinding.inflate(inflater, parent, false)
        }
        return DataBindingViewHolder(itemBinding)
    }

    /**
     * The layout follows the item's own isSelected flag, set here from index first.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        isSelected = position == index
        val type = when {
            isSelected -> DayType.SELECTED
            else -> DayType.UNSELECTED
        }
        type.ordinal
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<DayUIModel>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound. A full refresh is used because both
            // the old and the new highlighted rows must switch layouts.
            index = position;
            clickListener(item)
            notifyDataSetChanged()
        }
        // This keeps the flag in step with index, as getItemViewType also does.
        item.isSelected = position == index
    }

    /**
     * Does nothing when position is already selected, which avoids a full rebind.
     */
    fun selectDay(position: Int) {
        if (index != position) {
            index = position
            notifyDataSetChanged()
        }
    }

}
