package com.priletro.presentation.scenes.localmap.ambiguity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.BR
import com.priletro.presentation.databinding.SearchAmbiguityItemBinding
import com.priletro.presentation.databinding.SearchAmbiguitySectionTitleBinding

object AmbiguityBindingAdapters {

    private const val TYPE_TITLE = 0
    private const val TYPE_ITEM = 1

    @JvmStatic
    @BindingAdapter("ambiguityItems")
    fun listAmbiguityItems(recyclerView: RecyclerView, items: List<SearchAmbiguityUiModel>?) {
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = AmbiguityAdapter()
        }
        (recyclerView.adapter as? AmbiguityAdapter)?.submitList(items.orEmpty())
    }

    private class AmbiguityViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class AmbiguityAdapter : ListAdapter<SearchAmbiguityUiModel, AmbiguityViewHolder>(
        object : DiffUtil.ItemCallback<SearchAmbiguityUiModel>() {
            override fun areItemsTheSame(oldItem: SearchAmbiguityUiModel, newItem: SearchAmbiguityUiModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: SearchAmbiguityUiModel, newItem: SearchAmbiguityUiModel) = oldItem == newItem
        }
    ) {
        override fun getItemViewType(position: Int) =
            if (getItem(position) is SearchAmbiguityTitle) TYPE_TITLE else TYPE_ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmbiguityViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return AmbiguityViewHolder(
                if (viewType == TYPE_TITLE) SearchAmbiguitySectionTitleBinding.inflate(inflater, parent, false)
                else SearchAmbiguityItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: AmbiguityViewHolder, position: Int) {
            holder.binding.setVariable(BR.item, getItem(position))
            holder.binding.executePendingBindings()
        }
    }
}
