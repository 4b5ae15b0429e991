/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag pb_itinerary_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdItineraryClick:
    DetailedRequestTagBase(
        tag = "pb_itinerary_c"
    )
