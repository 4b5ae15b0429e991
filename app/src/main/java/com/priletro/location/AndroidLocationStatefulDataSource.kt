/*
 * Wraps the fused location provider and publishes each fix through one StateFlow shared by every
 * path. fetchLocation pushes the cached last location, then registers continuous updates on the
 * main looper. getLastLocation suspends for the cached fix and, when none exists, waits for one
 * fresh update. Every coordinate goes through format before it is published. When Google Play
 * Services does not report SUCCESS, fetchLocation does nothing and getLastLocation returns null.
 */
package com.priletro.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.priletro.domain.resources.models.Location
import com.priletro.utils.roundUpTo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume

internal class AndroidLocationStatefulDataSource(private val context: Context) :
    LocationDataSource {

    /**
     * Holds the continuous-updates callback so that a later fetchLocation can unregister it; it
     * stays uninitialized until the first fetchLocation.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Starts as null and stays null until some path receives a non-null fix.
     */
    private val locationChannel = MutableStateFlow<Location?>(null)

    override val current: StateFlow<Location?>
        get() = locationChannel

    @SuppressLint("MissingPermission")
    override fun fetchLocation() {
        if (!isGooglePlayServicesAvailable(context)) {
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        // The cached location may be null, for example when no fix has been taken yet; in that
        // case nothing is published here.
        client.lastLocation.addOnSuccessListener { location ->
            location?.let {
                locationChannel.value =
                    Location(it.latitude.format(), it.longitude.format())
            }
        }

        // Unregistering the previous callback first stops repeated fetchLocation calls from
        // stacking several live update registrations.
        if (::locationCallback.isInitialized) {
            client.removeLocationUpdates(locationCallback)
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first location of each delivered batch is published.
                locationResult.locations.firstOrNull()?.let {
                    locationChannel.value =
                        Location(latitude = it.latitude.format(), longitude = it.longitude.format())
                }
            }
        }
        client.requestLocationUpdates(
            createLocationRequest(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Asks for high-accuracy updates about every 5000 ms, and only after a move of at least 10
     * metres.
     */
    private fun createLocationRequest(): LocationRequest =
        LocationRequest.Builder(MIN_TIME_BW_UPDATES)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setMinUpdateDistanceMeters(MIN_DISTANCE_CHANGE_FOR_UPDATES)
            .build()

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location? {
        if (!isGooglePlayServicesAvailable(context)) {
            return null
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        // await suspends until the Task completes; a non-null result is published before it is
        // returned.
        val lastLocation = client.lastLocation.await()?.let {
            Location(latitude = it.latitude.format(), longitude = it.longitude.format())
                .also { location -> locationChannel.value = location }
        }
        // A null cached location triggers a request for a fresh fix.
        return lastLocation ?: requestCurrentLocation(client)
    }

    /**
     * Fallback used if there is no last location
     */
    @SuppressLint("MissingPermission")
    private suspend fun requestCurrentLocation(client: FusedLocationProviderClient): Location? =
        suspendCancellableCoroutine { continuation ->
            client.requestLocationUpdates(createLocationRequest(), object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Batches without a last location are ignored, so the coroutine keeps waiting
                    // for a usable fix.
                    locationResult.lastLocation?.let { location ->
                        Location(
                            latitude = location.latitude.format(),
                            longitude = location.longitude.format()
                        ).also {
                            locationChannel.value = it
                            continuation.resume(it)
                            // Removing this callback once it has resumed makes the fallback a
                            // one-shot request instead of a continuous subscription.
                            client.removeLocationUpdates(this)
                        }
                    }
                }
            }, Looper.getMainLooper())
        }

    /**
     * Any status other than SUCCESS, such as missing or outdated services, counts as unavailable.
     */
    override fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS

    /**
     * Rounds through roundUpTo with DECIMALS and falls back to 0.0 when it returns null.
     */
    internal fun Double.format() =
        this.roundUpTo(DECIMALS) ?: 0.0

    companion object {
        /**
         * The minimum distance to change Updates in meters
         */
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10f // 10 meters

        /**
         * The minimum time between updates in milliseconds
         */
        private const val MIN_TIME_BW_UPDATES: Long = 1000 * 5 // 5 seconds
        private const val DECIMALS = 4

    }
}
