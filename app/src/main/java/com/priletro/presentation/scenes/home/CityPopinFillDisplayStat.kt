/*
 * Singleton TagBase whose only content is the fixed tag string passed to TagBase.
 */
package com.priletro.presentation.scenes.home

import com.priletro.stat.tag.TagBase

object CityPopinFillDisplayStat :
    TagBase("city_popin_fill_d")
