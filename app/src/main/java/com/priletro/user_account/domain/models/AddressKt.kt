/*
 * Builds a domain Address from a stargate appointment address.
 */
package com.priletro.user_account.domain.models

import com.priletro.domain.resources.models.Location
import com.priletro.stargate.models.AppointmentAddress

internal fun AppointmentAddress.toDomainModel(): Address {
    // Location is set only when both latitude and longitude are non-null.
    return Address(street, city, zipCode, latitude?.let { lat -> longitude?.let { Location(lat, it) } })
}
