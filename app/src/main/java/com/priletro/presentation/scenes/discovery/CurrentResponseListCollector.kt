/*
 * Consumes each search result for DiscoveryViewModel. It hides the circular progress and replaces
 * the current business cards with mapped items. When categories are displayed, it also sets their
 * error message from the result.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentResponseListCollector(
    private val viewModel: DiscoveryViewModel
) : FlowCollector<Result<ResponseList, ResponseListException>> {

    override suspend fun emit(value: Result<ResponseList, ResponseListException>) {
        viewModel.circularProgressUiModel.value = CircularProgressUiModel(false)
        val state = viewModel.categoriesUiState.value
        // A failure, or a Success with no items, yields an empty list, so earlier cards never
        // survive a new result.
        viewModel.currentBusinessCards =
            (value as? Success)?.value?.items?.map(viewModel::toCompleteBusinessCardUiModel)
                ?: emptyList()
        if (state is CategoriesUiState.DisplayCategories) {
            viewModel._categoriesUiState.value = state.copy(errorMessage = viewModel.getErrorMessage(value))
        }
    }

}
