/*
 * Receives each entity list from the source and passes it downstream after mapping every element
 * with asDomainItem, keeping order and size.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.City
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesFlowCollector(private val collector: FlowCollector<List<City>>, private val repository: LocalityRepositoryImpl) :
    FlowCollector<List<CityEntity>> {

    override suspend fun emit(value: List<CityEntity>) {
        collector.emit(value.map { repository.asDomainItem(it) })
    }
}
