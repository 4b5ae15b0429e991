/*
 * Relays each search result to the view model's resultFlow through tryEmit, a non-suspending call
 * whose return value is not checked here.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseListResultCollector(
    private val viewModel: DiscoveryViewModel
) : FlowCollector<Result<ResponseList, ResponseListException>> {

    override suspend fun emit(value: Result<ResponseList, ResponseListException>) {
        viewModel.resultFlow.tryEmit(value)
    }

}
