package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Location

interface CityAutoCompletionRepository {
    suspend fun getCityAutoCompletion(query: String, location: Location): List<City>
}
