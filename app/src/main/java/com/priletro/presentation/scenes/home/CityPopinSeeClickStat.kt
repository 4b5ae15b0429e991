/*
 * Singleton TagBase whose only content is the fixed tag string passed to TagBase.
 */
package com.priletro.presentation.scenes.home

import com.priletro.stat.tag.TagBase

object CityPopinSeeClickStat :
    TagBase("city_see_c")
