package com.priletro.presentation.scenes.localmap.listresponse

/**
 * URL de réservation
 */
data class BookingRestaurantModel(

	val bookingUrls: List<BookingUrlModel>? = null,

	val availableSlots: List<AvailableSlotModel>? = null
)
