/*
 * Turns a flow of the stored current city, possibly null, into a flow of domain City values; each
 * collect subscribes to the source through a CurrentCityFlowCollector.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.City
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentCityFlow(private val sourceFlow: Flow<CityEntity?>, private val repository: LocalityRepositoryImpl) :
    Flow<City?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<City?>) = sourceFlow.collect(CurrentCityFlowCollector(collector, repository))
}
