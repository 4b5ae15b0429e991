package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_itinerary_d
 *
 */
object FdItineraryDisplay : DetailedRequestTagBase("fd_itinerary_d")
