/*
 * Lists months with one highlighted at index. While paging is on, it also shows one extra trailing
 * row that triggers loading more. getItemCount adds that row, getItemViewType marks it LOADING,
 * and onCreateViewHolder inflates the loading layout for it. When that row is bound,
 * onBindViewHolder calls pagingListener instead of binding data. enablePaging and disablePaging
 * flip the flag and refresh every row, so the trailing row appears or disappears. A tap or
 * selectMonth moves index and redraws all rows.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.databinding.CalendarMonthItemBinding
import com.priletro.transac.databinding.CalendarMonthItemSelectedBinding
import com.priletro.transac.databinding.CalendarMonthLoadingItemBinding
import com.priletro.transac.presentation.models.CalendarUIModel

/**
 * A null pagingAvailable acts like false: no trailing row is added, and the last position is an
 * ordinary month.
 */
class MonthSlotsAdapter(
    private var clickListener: (CalendarUIModel) -> Unit,
    private var pagingListener: () -> Unit,
    private var pagingAvailable: Boolean?
) : ListAdapter<CalendarUIModel, DataBindingViewHolder<CalendarUIModel>>(MonthCallback()) {

    var index = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<CalendarUIModel> {
        val inflater = LayoutInflater.from(parent.context)
        val type = MonthType.values()[viewType]

        val itemBinding = when (type) {
            MonthType.SELECTED -> CalendarMonthItemSelectedBinding.inflate(
                inflater,
                parent,
                false
            )
            MonthType.LOADING -> CalendarMonthLoadingItemBinding.inflate(
                inflater,
                parent,
                false
            )
            else -> CalendarMonthItemBinding.inflate(inflater, parent, false)
        }
        return DataBindingViewHolder(itemBinding)
    }

    /**
     * Example: 5 months with paging on give 6 rows, at positions 0 to 5, and position 5 has no
     * backing item.
     */
    override fun getItemCount(): Int = when (pagingAvailable) {
        true -> super.getItemCount() + 1
        else -> super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        // This check comes first, so the selected position takes precedence over the loading
        // check.
        index -> MonthType.SELECTED.ordinal
        itemCount - 1 -> if (pagingAvailable == true) MonthType.LOADING.ordinal else MonthType.UNSELECTED.ordinal
        else -> MonthType.UNSELECTED.ordinal
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<CalendarUIModel>,
        position: Int
    ) {
        val maxIndex = itemCount

        // The trailing row is only a trigger and is never passed to getItem, whose list is one
        // shorter. pagingListener runs again each time this row is bound.
        if (position + 1 == maxIndex && pagingAvailable == true) {
            pagingListener()
        } else {
            val item = getItem(position)
            holder.bind(item)
            holder.itemView.setOnClickListener {
                index = position;
                clickListener(item)
                notifyDataSetChanged()
            }
            item.isSelected = position == index
        }
    }

    /**
     * Does nothing when position is already selected, which avoids a full rebind.
     */
    fun selectMonth(position: Int) {
        if (index != position) {
            index = position
            notifyDataSetChanged()
        }
    }

    fun disablePaging() {
        pagingAvailable = false
        notifyDataSetChanged()
    }

    fun enablePaging() {
        pagingAvailable = true
        notifyDataSetChanged()
    }
}
