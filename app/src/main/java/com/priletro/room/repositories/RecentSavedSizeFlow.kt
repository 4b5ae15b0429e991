/*
 * Turns a flow of stored entity lists into a flow of their sizes; each collect subscribes to the
 * source through a RecentSavedSizeFlowCollector.
 */
package com.priletro.room.repositories

import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSavedSizeFlow(private val sourceFlow: Flow<List<CityEntity>>) :
    Flow<Int> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Int>) = sourceFlow.collect(RecentSavedSizeFlowCollector(collector))
}
