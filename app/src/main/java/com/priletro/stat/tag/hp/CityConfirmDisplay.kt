/*
 * Declares a single shared TagBase object fixed to the tag city_confirm_d.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object CityConfirmDisplay : TagBase(
    tag = "city_confirm_d"
)
