package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

/**
 * The home page asks to see what is near the user.
 */
class HpSeeNearClick : TagBase(
    tag = "hp_see_near_c"
)
