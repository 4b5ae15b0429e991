/*
 * Reduces a flow of the nullable current-city entity to booleans: each collect subscribes to the
 * source through a FavoriteFlowCollector, which reports whether an entity was present.
 */
package com.priletro.room.repositories

import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteFlow(private val sourceFlow: Flow<CityEntity?>) :
    Flow<Boolean> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) = sourceFlow.collect(FavoriteFlowCollector(collector))
}
