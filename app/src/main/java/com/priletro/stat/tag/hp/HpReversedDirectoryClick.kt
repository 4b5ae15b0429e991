/*
 * Defines a TagBase subclass fixed to the tag inverse_tile_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

class HpReversedDirectoryClick : TagBase(
    tag = "inverse_tile_c"
)
