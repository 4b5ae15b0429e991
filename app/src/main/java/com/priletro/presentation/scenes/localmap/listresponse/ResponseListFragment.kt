package com.priletro.presentation.scenes.localmap.listresponse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.presentation.databinding.ListResponseViewBinding
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The results list of the local map screen (list_response_view).
 */
class ResponseListFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<ResponseListViewModel> { parametersOf(bottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListResponseViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.responseListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.viewModel = viewModel
        return binding.root
    }
}
