/*
 * Declares a suspending source of home configuration for an optional location id and optional
 * coordinates.
 */
package com.priletro.local

import com.priletro.domain.resources.models.Location
import com.priletro.stargate.models.HPConfResponse

interface ConfigurationLocalDataSource {
    suspend fun getHomeConfiguration(locationId: String?, coordinates: Location?): HPConfResponse
}
