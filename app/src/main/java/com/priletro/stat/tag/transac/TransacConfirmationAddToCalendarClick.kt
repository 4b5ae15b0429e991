package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The confirmed appointment is added to the calendar.
 */
class TransacConfirmationAddToCalendarClick : TagBase(
    tag = "transac_confirmation_add_calendar_c"
)
