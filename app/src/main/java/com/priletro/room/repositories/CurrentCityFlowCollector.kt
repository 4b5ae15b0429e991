/*
 * Maps each emitted entity with asDomainItem and passes null straight through, so downstream sees
 * null whenever the source has no current city.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.City
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentCityFlowCollector(private val collector: FlowCollector<City?>, private val repository: LocalityRepositoryImpl) :
    FlowCollector<CityEntity?> {
    override suspend fun emit(value: CityEntity?) {
        collector.emit(value?.let { repository.asDomainItem(it) })
    }
}
