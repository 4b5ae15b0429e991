/*
 * Shows hour slots in a single layout and reports taps on each row's calendarHours button to
 * listener, passing that row's HourUIModel. SlotsCallback drives the list diffing.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.R
import com.priletro.transac.databinding.CalendarHourItemBinding
import com.priletro.transac.presentation.models.HourUIModel

class SlotsAdapter(
    private var listener: (HourUIModel) -> Unit
) : ListAdapter<HourUIModel, DataBindingViewHolder<HourUIModel>>(SlotsCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<HourUIModel> {
        val inflater = LayoutInflater.from(parent.context)

        // Only one layout exists, so viewType is ignored.
        val itemBinding = CalendarHourItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return DataBindingViewHolder(itemBinding)
    }


    override fun onBindViewHolder(
        holder: DataBindingViewHolder<HourUIModel>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // Set a click listener on the hour button of the item
        val hourClickListener = View.OnClickListener {
            listener(item)
        }
        // Taps elsewhere in the row are not reported. If the row has no calendarHours view, the
        // safe call sets no listener.
        holder.itemView.findViewById<MaterialButton>(R.id.calendarHours)
            ?.setOnClickListener(hourClickListener)
    }
}
