package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.Location
import kotlinx.coroutines.flow.StateFlow

interface LocationRepository {
    val current: StateFlow<Location?>
    fun fetchLocation()
    suspend fun getLastLocation(): Location?
}
