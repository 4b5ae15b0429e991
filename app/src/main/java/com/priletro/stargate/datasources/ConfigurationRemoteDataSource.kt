package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.ConfigurationResponse
import com.priletro.stargate.models.HPConfResponse

/**
 * The home page configuration for a locality or a position.
 */
interface ConfigurationRemoteDataSource {
    suspend fun getConfiguration(): Result<CompleteResponse<ConfigurationResponse>, Throwable>
    suspend fun getHomeConfiguration(locationId: String?, coordinates: Location?, fileName: String?): Result<CompleteResponse<HPConfResponse>, Throwable>
}
