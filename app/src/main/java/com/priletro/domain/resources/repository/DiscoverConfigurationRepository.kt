package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Result

interface DiscoverConfigurationRepository {
    suspend fun getDiscoverConfiguration(fileName: String): Result<List<DiscoverCategory>, Throwable>
}
