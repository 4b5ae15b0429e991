/*
 * Holds one booking slot; the defaults leave it unavailable, with slot, url and offers null.
 */
package com.priletro.domain.resources.models

data class AvailableSlot(
    val slot: String? = null,
    val isAvailable: Boolean = false,
    val url: String? = null,
    val offers: List<Offer>? = null
)
