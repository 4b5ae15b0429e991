/*
 * Shows contact details in a RecyclerView, choosing one of four layouts per item from its concrete
 * Information subtype. The view type travels as a DetailedSheetAdapter.ViewType ordinal from
 * getItemViewType to onCreateViewHolder, which turns it back into the enum and inflates the
 * matching binding. Each holder is bound with its item and a shared click wrapper that hands the
 * tapped item to the constructor's lambda.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.BR
import com.priletro.presentation.databinding.AddressItemBinding
import com.priletro.presentation.databinding.EmailItemBinding
import com.priletro.presentation.databinding.PhoneItemBinding
import com.priletro.presentation.databinding.WebsiteItemBinding
import com.priletro.presentation.utils.view.DataBindingViewHolder

class InformationModuleAdapter(private var listener: (Information) -> Unit) :
    ListAdapter<Information, DataBindingViewHolder<Information>>(
        InformationCallback()
    ) {

    /**
     * Adapts the constructor lambda to the holder's OnClickListener interface, and this one
     * instance is shared by every holder.
     */
    private val _listener = object : DataBindingViewHolder.OnClickListener<Information> {
        override fun onClick(item: Information) {
            listener(item)
        }
    }

    /**
     * An Information subtype other than Phone, Email, Address or WebSite throws here, so such
     * items must not be submitted to this adapter.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when (getItem(position)) {
            is Phone -> DetailedSheetAdapter.ViewType.PHONE
            is Email -> DetailedSheetAdapter.ViewType.EMAIL
            is Address -> DetailedSheetAdapter.ViewType.ADDRESS
            is WebSite -> DetailedSheetAdapter.ViewType.WEB_SITE
            else -> throw IllegalArgumentException("Call and navigate cannot be sent individually. Use [Actions]")
        }
        return type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<Information> {
        // Reverses the ordinal from getItemViewType, which works because both methods index the
        // same enum; a view type outside its range throws.
        val type = DetailedSheetAdapter.ViewType.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (type) {
            DetailedSheetAdapter.ViewType.PHONE -> PhoneItemBinding.inflate(inflater, parent, false)
            DetailedSheetAdapter.ViewType.EMAIL -> EmailItemBinding.inflate(inflater, parent, false)
            DetailedSheetAdapter.ViewType.ADDRESS -> AddressItemBinding.inflate(inflater, parent, false)
            DetailedSheetAdapter.ViewType.WEB_SITE -> WebsiteItemBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Call and navigate cannot be sent individually. Use [Information]")
        }
        // Starts the position variable at 0, and onBindViewHolder overwrites it with the real
        // position each time the holder is bound.
        binding.setVariable(BR.position, 0)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Information>, position: Int) {
        val item = getItem(position)
        holder.bind(item, _listener)
        holder.binding.setVariable(BR.position, position)
    }
}
