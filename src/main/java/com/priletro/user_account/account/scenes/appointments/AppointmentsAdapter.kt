/*
 * Shows appointments in a RecyclerView list using one of two data-bound row layouts, upcoming or
 * past, chosen per adapter by isUpcoming. AppointmentCallback diffs each submitted list, and every
 * bound row passes its item to the listener lambda on tap.
 */
package com.priletro.user_account.account.scenes.appointments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.user_account.account.scenes.models.AppointmentUiModel
import com.priletro.user_account.databinding.AppointmentPastItemBinding
import com.priletro.user_account.databinding.AppointmentUpcomingItemBinding

class AppointmentsAdapter(private val isUpcoming: Boolean = true, private val listener: (AppointmentUiModel) -> Unit) :
    ListAdapter<AppointmentUiModel, DataBindingViewHolder<AppointmentUiModel>>(
        AppointmentCallback()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<AppointmentUiModel> {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every row of one adapter gets the same layout; the default of
        // true picks the upcoming layout.
        return if (isUpcoming) {
            DataBindingViewHolder(AppointmentUpcomingItemBinding.inflate(inflater, parent, false))
        } else {
            DataBindingViewHolder(AppointmentPastItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AppointmentUiModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The click listener is set again on each bind, so a recycled view reports the item now at
        // its position, not the one it first showed.
        holder.itemView.setOnClickListener {
            listener(item)
        }
    }
}
