/*
 * Turns a flow of stored city entity lists into domain city lists: each collect subscribes to the
 * source through a CitiesFlowCollector that maps with the repository.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.City
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesFlow(private val sourceFlow: Flow<List<CityEntity>>, private val repository: LocalityRepositoryImpl) :
    Flow<List<City>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<City>>) = sourceFlow.collect(CitiesFlowCollector(collector, repository))
}
