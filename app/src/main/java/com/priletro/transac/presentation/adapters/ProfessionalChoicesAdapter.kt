/*
 * Shows professional UI models in a RecyclerView list, using ChoiceModelCallback to diff list
 * updates and the listener lambda to report taps. Each row is inflated through data binding and
 * wrapped in a generic holder, which is filled when its position is bound.
 */
package com.priletro.transac.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.databinding.ProfessionalChoiceItemBinding
import com.priletro.transac.presentation.models.ProfessionalUiModel

class ProfessionalChoicesAdapter(private val listener: (ProfessionalUiModel) -> Unit) :
    ListAdapter<ProfessionalUiModel, DataBindingViewHolder<ProfessionalUiModel>>(
        ChoiceModelCallback()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingViewHolder<ProfessionalUiModel> {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val binding: ViewDataBinding =
            ProfessionalChoiceItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ProfessionalUiModel>, position: Int) {
        getItem(position).let { professionalUi ->
            holder.bind(professionalUi)
            // The click listener is set again on every bind, so a recycled row reports the item it
            // now shows.
            holder.itemView.setOnClickListener {
                listener.invoke(professionalUi)
            }
        }
    }
}
