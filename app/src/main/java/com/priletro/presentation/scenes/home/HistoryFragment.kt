package com.priletro.presentation.scenes.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HistoryItemUiModel.HistoryEntryItemUiModel
import com.priletro.presentation.ui.compose.history.HistoryListContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.AppTheme

/**
 * The history screen (from the home): an establishment opens on the map, a search runs again.
 */
class HistoryFragment : Fragment() {

    private val viewModel by viewModel<HistoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    HistoryListContent(
                        items = viewModel.items.collectAsState().value,
                        onEntryClick = ::onEntryClick,
                        onLeaveReviewClick = {
                            findNavController().navigate(R.id.action_historyFragment_to_leaveReview, bundleOf("codeEtab" to it.autoCompletionItem.codeEtab))
                        },
                    )
                }
            }
        }

    private fun onEntryClick(entry: HistoryEntryItemUiModel) {
        val item: HistoryAutoCompletionItem = entry.autoCompletionItem
        val arguments = when (entry) {
            is HistoryEntryItemUiModel.ProEntryItemUiModel -> bundleOf("codeEtab" to item.codeEtab)
            is HistoryEntryItemUiModel.SearchEntryItemUiModel -> bundleOf("activity" to item.label, "locationId" to item.placeCode)
        }
        findNavController().navigate(R.id.action_historyFragment_to_map, arguments)
    }
}
