package com.priletro.stat.tag.transac

import com.priletro.stat.tag.TagBase

/**
 * The summary is changed.
 */
class TransacSummaryUpdateClick : TagBase(
    tag = "transac_summary_update_c"
)
