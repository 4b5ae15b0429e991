/*
 * Exposes location data by passing every call, and the current-location StateFlow, straight to a
 * LocationDataSource, with no caching or state of its own.
 */
package com.priletro.location

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.repository.LocationRepository
import kotlinx.coroutines.flow.StateFlow

internal class LocationRepositoryImpl(private val dataSource: LocationDataSource) :
    LocationRepository {

    override val current: StateFlow<Location?>
        get() = dataSource.current

    override fun fetchLocation() {
        dataSource.fetchLocation()
    }

    override suspend fun getLastLocation(): Location? = dataSource.getLastLocation()

}
