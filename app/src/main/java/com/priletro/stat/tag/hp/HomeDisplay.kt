/*
 * Declares a single shared TagBase object fixed to the tag hp_d.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HomeDisplay : TagBase(
    tag = "hp_d"
)
