/*
 * Declares a single shared TagBase object fixed to the tag city_create_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HpCreateCityClick : TagBase(
    tag = "city_create_c"
)
