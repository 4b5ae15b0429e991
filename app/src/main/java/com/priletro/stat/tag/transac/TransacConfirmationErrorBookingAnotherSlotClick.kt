package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * Another slot is asked after a failed confirmation.
 */
class TransacConfirmationErrorBookingAnotherSlotClick : TagBase(
    tag = "transac_confirmation_error_other_slot_c"
)
