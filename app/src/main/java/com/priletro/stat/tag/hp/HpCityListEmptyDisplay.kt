/*
 * Declares a single shared TagBase object fixed to the tag city_list_empty_d.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HpCityListEmptyDisplay : TagBase(
    tag = "city_list_empty_d"
)
