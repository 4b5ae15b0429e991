package com.priletro.presentation.scenes.localmap.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priletro.presentation.ui.compose.search.SearchForm
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The what/where search form (graph destination searchFormFragment).
 */
class SearchFragment : Fragment() {

    private val args by navArgs<SearchFragmentArgs>()

    private val viewModel by viewModel<SearchViewModel> { parametersOf(args) }

    private val router = SearchRouterAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val searchState by viewModel.searchState.collectAsState()
                val resultWhatState by viewModel.resultWhatState.collectAsState()
                val resultWhereState by viewModel.resultWhereState.collectAsState()
                val suggestionState by viewModel.suggestionState.collectAsState()
                val what by viewModel.what.collectAsState()
                val where by viewModel.where.collectAsState()
                SearchForm(
                    searchState = searchState,
                    resultWhatState = resultWhatState,
                    resultWhereState = resultWhereState,
                    suggestionState = suggestionState,
                    whatField = what,
                    whereField = where,
                    whatFieldFocusRequester = remember { FocusRequester() },
                    whereFocusRequester = remember { FocusRequester() },
                    onWhatEndIconClicked = viewModel::onWhatEndIconClicked,
                    onWhereEndIconClicked = viewModel::onWhereEndIconClicked,
                    onFocusWhatChanged = viewModel::onFocusWhatChanged,
                    onFocusWhereChanged = viewModel::onFocusWhereChanged,
                    onWhatChange = viewModel::onWhatChange,
                    onWhereChange = viewModel::onWhereChange,
                    onBackClick = viewModel::onBackClick,
                    onYellowPagesClick = viewModel::onYellowPagesClick,
                    onWhitePagesClick = viewModel::onWhitePagesClick,
                    onReversedDirectoryClick = viewModel::onReversedDirectoryClick,
                    onDeleteHistoryClicked = viewModel::onDeleteHistoryClicked,
                    onAutoCompletionItemClicked = viewModel::onAutoCompletionItemClicked,
                    onSuggestionItemClicked = viewModel::onSuggestionItemClicked,
                    onSearchClicked = viewModel::onSearchClicked,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.router = router
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route ->
                    when (val value = route.value) {
                        is NavDirections -> findNavController().navigate(value)
                        else -> findNavController().popBackStack()
                    }
                }
        }
    }
}
