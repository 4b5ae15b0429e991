/*
 * Groups booking links and slots; both lists default to null rather than empty.
 */
package com.priletro.domain.resources.models

data class BookingRestaurant(
    val bookingUrls: List<BookingUrl>? = null,
    val availableSlots: List<AvailableSlot>? = null
)
