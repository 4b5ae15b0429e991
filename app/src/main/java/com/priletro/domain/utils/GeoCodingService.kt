/*
 * Declares lookups from coordinates to city or address text and back; each lookup may yield null.
 */
package com.priletro.domain.utils

import com.priletro.domain.resources.models.Location

interface GeoCodingService {
    fun getCity(of: Location): String?

    fun getAddress(of: Location): String?

    fun getLocation(of: String): Location?
}
