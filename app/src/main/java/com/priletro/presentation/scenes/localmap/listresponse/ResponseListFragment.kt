package com.priletro.presentation.scenes.localmap.listresponse

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.presentation.R
import com.priletro.presentation.databinding.SearchResultViewBinding
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.TransacActivityArgs
import com.priletro.presentation.utils.safeNavigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The results of the local map screen (search_result_view): the search bar with its sort, filters and
 * location button above the results list, or the places to choose from when the "where" was ambiguous.
 */
class ResponseListFragment : Fragment() {

    private val bottomSheet by activityViewModel<BottomSheetViewModel>()
    private val viewModel by viewModel<ResponseListViewModel> { parametersOf(bottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchResultViewBinding.inflate(inflater, container, false)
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
                .collect { route -> route(route.value) }
        }
    }

    /**
     * The view model's routes. TODO(lead): once utils/FragmentUtils.kt's `navigate` is built (branch i15), this is
     * `navigate(route.value, route.callback)` but for the two screens named by ResponseListViewModel's constants.
     */
    private fun route(value: Any) {
        val navController = findNavController()
        when (value) {
            is NavDirections -> navController.safeNavigate(value)
            is Intent -> open(value)
            is TransacActivityArgs -> open(Intent(requireContext(), TransacActivity::class.java).putExtras(value.toBundle()))
            ResponseListViewModel.SEARCH_FORM ->
                if (!navController.popBackStack(R.id.searchFormFragment, false)) navController.navigate(R.id.searchFormFragment)
            ResponseListViewModel.SORT_DIALOG -> Timber.w("No sort dialog in the build")
            is String -> open(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
            else -> Timber.w("Unknown route $value")
        }
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w("No activity found to handle intent $intent")
        }
    }
}
