package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The appointment is confirmed.
 */
class TransacSummaryConfirmClick : TagBase(
    tag = "transac_summary_confirm_c"
)
