package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The appointment could not be confirmed.
 */
class TransacConfirmationErrorDisplay : TagBase(
    tag = "transac_confirmation_error_d"
)
