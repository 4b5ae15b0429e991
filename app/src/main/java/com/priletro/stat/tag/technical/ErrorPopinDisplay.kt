package com.priletro.stat.tag.technical

import com.priletro.stat.tag.TagBase

/**
 * A technical error popin is shown.
 */
object ErrorPopinDisplay : TagBase(
    tag = "error_popin_d"
)
