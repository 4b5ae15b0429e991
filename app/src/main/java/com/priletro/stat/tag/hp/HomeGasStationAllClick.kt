/*
 * Declares a single shared TagBase object fixed to the tag hp_all_fuel_c.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HomeGasStationAllClick : TagBase(
    tag = "hp_all_fuel_c"
)
