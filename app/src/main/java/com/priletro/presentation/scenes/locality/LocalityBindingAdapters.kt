package com.priletro.presentation.scenes.locality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.presentation.databinding.FilterSuggestionActivatedChipItemBinding
import com.priletro.presentation.databinding.FilterSuggestionChipItemBinding
import com.priletro.presentation.databinding.SearchCityAutoCompletionItemBinding
import com.priletro.presentation.utils.view.DataBindingViewHolder

/**
 * Lists of the city search (autocompleted cities) and of the results screen (filter chips).
 */
object LocalityBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["cities", "onCityClick"], requireAll = false)
    fun cityAutoCompletion(
        recyclerView: RecyclerView,
        cities: List<CityUiModel>?,
        listener: CityUiModelAutoCompleteClickListener?,
    ) {
        val adapter = recyclerView.adapter as? CityAdapter ?: CityAdapter().also { recyclerView.adapter = it }
        adapter.listener = listener
        adapter.submitList(cities.orEmpty())
    }

    /**
     * A selected filter shows as an activated chip. The last chip reports its focus (keyboard
     * navigation), so that the results sheet can open.
     */
    @JvmStatic
    @BindingAdapter(value = ["suggestions", "onSuggestionClick", "isScrollable", "onLastItemFocused"], requireAll = false)
    fun filterSuggestions(
        recyclerView: RecyclerView,
        suggestions: List<ResponseListFilterSuggestion>?,
        listener: FilterSuggestionModelClickListener?,
        isScrollable: Boolean,
        lastItemFocusedListener: OnLastItemFocusedListener?,
    ) {
        val adapter = recyclerView.adapter as? FilterAdapter ?: FilterAdapter().also { recyclerView.adapter = it }
        adapter.listener = listener
        adapter.lastItemFocusedListener = lastItemFocusedListener
        recyclerView.isNestedScrollingEnabled = isScrollable
        adapter.submitList(suggestions.orEmpty())
    }

    private class CityAdapter : ListAdapter<CityUiModel, DataBindingViewHolder<CityUiModel>>(
        object : DiffUtil.ItemCallback<CityUiModel>() {
            override fun areItemsTheSame(oldItem: CityUiModel, newItem: CityUiModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CityUiModel, newItem: CityUiModel) = oldItem == newItem
        }
    ) {
        var listener: CityUiModelAutoCompleteClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingViewHolder<CityUiModel>(
            SearchCityAutoCompletionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: DataBindingViewHolder<CityUiModel>, position: Int) {
            val item = getItem(position)
            holder.binding.setVariable(com.priletro.presentation.BR.item, item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { listener?.onClick(item) }
        }
    }

    private class FilterAdapter : ListAdapter<ResponseListFilterSuggestion, DataBindingViewHolder<ResponseListFilterSuggestion>>(
        object : DiffUtil.ItemCallback<ResponseListFilterSuggestion>() {
            override fun areItemsTheSame(oldItem: ResponseListFilterSuggestion, newItem: ResponseListFilterSuggestion) =
                oldItem.slug == newItem.slug && oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: ResponseListFilterSuggestion, newItem: ResponseListFilterSuggestion) =
                oldItem == newItem
        }
    ) {
        var listener: FilterSuggestionModelClickListener? = null
        var lastItemFocusedListener: OnLastItemFocusedListener? = null

        override fun getItemViewType(position: Int) = if (getItem(position).isSelected) ACTIVATED else DEFAULT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ResponseListFilterSuggestion> {
            val inflater = LayoutInflater.from(parent.context)
            return DataBindingViewHolder(
                if (viewType == ACTIVATED) FilterSuggestionActivatedChipItemBinding.inflate(inflater, parent, false)
                else FilterSuggestionChipItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<ResponseListFilterSuggestion>, position: Int) {
            val item = getItem(position)
            holder.binding.setVariable(com.priletro.presentation.BR.item, item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { listener?.onClick(item) }
            holder.itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && holder.bindingAdapterPosition == itemCount - 1) lastItemFocusedListener?.onLastItemFocused()
            }
        }

        companion object {
            const val DEFAULT = 0
            const val ACTIVATED = 1
        }
    }
}
