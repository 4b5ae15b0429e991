/*
 * Declares a single shared TagBase object fixed to the tag hp_fuel_list_d.
 */
package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

object HomeGasStationAllDisplay : TagBase(
    tag = "hp_fuel_list_d"
)
