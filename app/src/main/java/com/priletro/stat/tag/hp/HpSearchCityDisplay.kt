/*
 * Declares a single shared TagBase object fixed to the tag city_search_d.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HpSearchCityDisplay : TagBase(
    tag = "city_search_d"
)
