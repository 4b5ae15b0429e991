package com.priletro.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.usecases.LocationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Positions come from the location repository; permission and GPS state are read from the system
 * on each call.
 */
class LocationUseCaseImpl(
    private val context: Context,
    locationRepository: LocationRepository,
) : LocationUseCase {

    private val userLocations: StateFlow<Location?> = locationRepository.current

    private val centered = MutableStateFlow<Location?>(null)

    override fun getUserLocations(): StateFlow<Location?> = userLocations

    override fun getCenteredLocation(): StateFlow<Location?> = centered

    override fun centerLocation(location: Location?) {
        centered.value = location
    }

    override fun isLocationPermissionGranted(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    override fun isGpsEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
}
