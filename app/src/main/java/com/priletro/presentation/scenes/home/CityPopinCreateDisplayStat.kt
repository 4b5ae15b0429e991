/*
 * Singleton TagBase carrying one fixed tag string, referenced directly by callers.
 */
package com.priletro.presentation.scenes.home

import com.priletro.stat.tag.TagBase

object CityPopinCreateDisplayStat :
    TagBase("city_popin_create_d")
