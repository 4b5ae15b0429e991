/*
 * Wraps Android's Geocoder with the French locale for reverse lookups (coordinates to locality
 * text) and forward lookups (address text to coordinates). Each call builds a new Geocoder and
 * asks for one result. runCatching turns any exception into null, including the one get(0) throws
 * on an empty result list. Only forward lookups are remembered, and only the most recent one.
 */
package com.priletro.utils

import android.content.Context
import android.location.Geocoder

import com.priletro.domain.resources.models.Location
import com.priletro.domain.utils.GeoCodingService

import java.util.Locale

class GeoCodingAdapter(private val context: Context) : GeoCodingService {
    private companion object {
        @Deprecated("")
        const val MAX_RESULTS = 1
    }

    /**
     * These two fields form the one-entry cache used by getLocation.
     */
    private var lastAddress: String? = null
    private var lastLocationResult: Location? = null

    override fun getAddress(of: Location): String? {
        // Example: locality L and postal code P give "L P"; a null part is printed as "null".
        return runCatching {
            Geocoder(
                context,
                Locale.FRANCE
            ).getFromLocation(of.latitude, of.longitude, MAX_RESULTS)?.get(0)?.let {
                "${it.locality} ${it.postalCode}"
            }
        }.getOrNull()
    }

    override fun getCity(of: Location): String? {
        return kotlin.runCatching {
            Geocoder(
                context,
                Locale.FRANCE
            ).getFromLocation(of.latitude, of.longitude, MAX_RESULTS)?.get(0)?.let {
                it.locality
            }
        }.getOrNull()
    }

    /**
     * Caches the last looked-up address and its result.
     */
    override fun getLocation(of: String): Location? {
        // lastAddress is set before the lookup. A repeated query therefore returns the stored
        // result, including a null from a failed lookup.
        if (lastAddress == of) return lastLocationResult
        else lastAddress = of
        val result = kotlin.runCatching {
            Geocoder(
                context,
                Locale.FRANCE
            ).getFromLocationName(of, MAX_RESULTS)?.get(0)?.let { it ->
                Location(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }
        }.getOrNull()
        lastLocationResult = result
        return result
    }
}
