package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The booking funnel is shown.
 */
class TransacBookingDisplay : TagBase(
    tag = "transac_booking_d"
)
