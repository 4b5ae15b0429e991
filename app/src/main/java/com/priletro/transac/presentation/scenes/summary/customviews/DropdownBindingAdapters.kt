package com.priletro.transac.presentation.scenes.summary.customviews

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding adapters of the summary's dropdown fields (their choices in a bottom sheet).
 */
object DropdownBindingAdapters {

    interface DropdownUiModelClickListener {
        fun onClick(choice: String)
    }

    @JvmStatic
    @BindingAdapter("customDropdownChoices", "choiceClickListener")
    fun customDropdownChoices(view: RecyclerView, choices: List<String>?, listener: DropdownUiModelClickListener) {
        val adapter = view.adapter as? DropdownChoicesAdapter ?: DropdownChoicesAdapter { listener.onClick(it) }.also {
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = it
        }
        adapter.submitList(choices.orEmpty())
    }
}
