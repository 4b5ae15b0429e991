package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.HomeConfiguration
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result

interface HomeConfigurationRepository {
    suspend fun getHomeConfiguration(locationId: String?, coordinates: Location?, fileName: String?): Result<HomeConfiguration, Throwable>
}
