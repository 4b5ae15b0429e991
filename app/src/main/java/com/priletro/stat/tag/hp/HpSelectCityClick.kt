/*
 * Declares a single shared TagBase object fixed to the tag city_select_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HpSelectCityClick : TagBase(
    tag = "city_select_c"
)
