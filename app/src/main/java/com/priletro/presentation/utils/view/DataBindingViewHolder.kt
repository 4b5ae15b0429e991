package com.priletro.presentation.utils.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.BR

/**
 * Classes for a more generic RecyclerView adapter setup
 */
class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Layouts bound here must declare the variables item and click_listener.
     */
    interface OnClickListener<T> {
        fun onClick(item: T)
    }

    fun bind(item: T, listener: OnClickListener<T>? = null) {
        binding.setVariable(BR.item, item)
        // Passing null clears any listener left over from a recycled holder.
        binding.setVariable(BR.click_listener, listener)
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings()
    }
}
