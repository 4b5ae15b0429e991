package com.priletro.presentation.scenes.localmap.listresponse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.presentation.R
import com.priletro.presentation.databinding.PoisViewBinding
import com.priletro.presentation.databinding.SearchResultViewBinding
import com.priletro.presentation.scenes.localmap.pois.PoisFragment
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.navigate
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.TransacActivityArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The results of the local map screen (search_result_view): the search bar with its sort, filters and
 * location button above the results list, or the places to choose from when the "where" was ambiguous.
 */
class ResponseListFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<ResponseListViewModel> { parametersOf(bottomSheet) }

    private var binding: SearchResultViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchResultViewBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.responseList.responseListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheet = bottomSheet
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route -> route(route) }
        }
    }

    override fun onStart() {
        super.onStart()
        // the map that the location button centres: the pois' map beside this list
        binding?.map = parentFragmentManager.fragments.filterIsInstance<PoisFragment>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding<PoisViewBinding>(it)?.mapView }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The view model's routes, through `navigate`, but for the two screens named by ResponseListViewModel's
     * constants (the search form, the sort dialog) and the booking's arguments.
     */
    private fun route(route: NavigateTo) {
        when (val value = route.value) {
            is TransacActivityArgs -> navigate(Intent(requireContext(), TransacActivity::class.java).putExtras(value.toBundle()))
            ResponseListViewModel.SEARCH_FORM -> findNavController().let { navController ->
                if (!navController.popBackStack(R.id.searchFormFragment, false)) navController.navigate(R.id.searchFormFragment)
            }
            ResponseListViewModel.SORT_DIALOG -> SearchSortDialog().show(childFragmentManager, SearchSortDialog.TAG)
            else -> navigate(value, route.callback)
        }
    }
}
