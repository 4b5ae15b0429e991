package com.priletro.location

import android.content.Context
import com.priletro.domain.resources.models.Location
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's position: the latest fix as a StateFlow, refreshed by fetchLocation.
 */
interface LocationDataSource {
    val current: StateFlow<Location?>
    fun fetchLocation()
    suspend fun getLastLocation(): Location?
    fun isGooglePlayServicesAvailable(context: Context): Boolean
}
