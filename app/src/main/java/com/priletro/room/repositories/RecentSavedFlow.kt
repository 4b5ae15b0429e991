/*
 * Turns a flow of list sizes into booleans: each collect subscribes to the source through a
 * RecentSavedFlowCollector, which re-checks the selected city on every size.
 */
package com.priletro.room.repositories

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSavedFlow(private val sourceFlow: Flow<Int>, private val repository: LocalityRepositoryImpl) : Flow<Boolean> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) = sourceFlow.collect(RecentSavedFlowCollector(collector, repository))
}
