package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The appointment summary is shown.
 */
class TransacSummaryDisplay : TagBase(
    tag = "transac_summary_d"
)
