package com.priletro.presentation.scenes.localmap.listresponse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priletro.domain.resources.models.ResponseListSort
import com.priletro.presentation.databinding.SearchSortDialogBinding
import com.priletro.presentation.databinding.SearchSortListItemBinding
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.utils.view.DataBindingViewHolder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The results' sort (search_sort_dialog), opened by the list's sort button: one choice per sort of the current
 * results (search_sort_list_item), those that can't apply disabled; a pick searches again in its order.
 */
class SearchSortDialog : BottomSheetDialogFragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<ResponseListViewModel>(ownerProducer = { requireParentFragment() }) { parametersOf(bottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchSortDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.choices.layoutManager = LinearLayoutManager(requireContext())
        binding.choices.adapter = Choices(viewModel.sorts()) { sort ->
            viewModel.onSortClicked(sort)
            dismiss()
        }
        return binding.root
    }

    private class Choices(
        private val sorts: List<ResponseListSort>,
        private val onPick: (ResponseListSort) -> Unit,
    ) : RecyclerView.Adapter<DataBindingViewHolder<ResponseListSort>>() {

        override fun getItemCount() = sorts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder<ResponseListSort>(SearchSortListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DataBindingViewHolder<ResponseListSort>, position: Int) {
            val sort = sorts[position]
            (holder.binding as SearchSortListItemBinding).radioButton.apply {
                text = sort.title
                isChecked = sort.isSelected
                isEnabled = sort.canApply
                setOnClickListener { onPick(sort) }
            }
        }
    }

    companion object {
        const val TAG = "SearchSortDialog"
    }
}
