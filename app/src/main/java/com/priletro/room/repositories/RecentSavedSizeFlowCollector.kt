/*
 * Forwards only the size of each entity list, so an empty list emits 0.
 */
package com.priletro.room.repositories

import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSavedSizeFlowCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<List<CityEntity>> {

    override suspend fun emit(value: List<CityEntity>) = collector.emit(value.size)
}
