/*
 * Shows payment types as a list of logos, with one layout, AccepterPaymentLogoItemBinding, for
 * every item. PaymentTypeCallback decides how ListAdapter diffs submitted lists, and holders are
 * bound with the item alone and no click listener.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priletro.domain.resources.models.PaymentType
import com.priletro.presentation.databinding.AccepterPaymentLogoItemBinding
import com.priletro.presentation.utils.view.DataBindingViewHolder

class PaymentAdapter : ListAdapter<PaymentType, DataBindingViewHolder<PaymentType>>(PaymentTypeCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PaymentType> {
        // Inflates without attaching to parent, because RecyclerView attaches the returned view
        // itself.
        val binding = AccepterPaymentLogoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<PaymentType>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
