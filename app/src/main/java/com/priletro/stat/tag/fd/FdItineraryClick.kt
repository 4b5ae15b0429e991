/*
 * Sends the fd_itinerary_c tag with the click zone variable always set to BUSINESS_CARD.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_itinerary_c
 *
 */
class FdItineraryClick : DetailedRequestTagBase("fd_itinerary_c") {
    override fun sendWithContext(localStatus: StatContext) {
        // This is set before super is called, so the base send sees the zone value.
        localStatus.putVariable("#NAV_ZONE_CLIC#", "BUSINESS_CARD")
        super.sendWithContext(localStatus)
    }
}
