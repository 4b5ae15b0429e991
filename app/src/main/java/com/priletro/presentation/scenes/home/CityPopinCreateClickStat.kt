/*
 * Singleton TagBase carrying one fixed tag string, referenced directly by callers.
 */
package com.priletro.presentation.scenes.home

import com.priletro.stat.tag.TagBase

object CityPopinCreateClickStat :
    TagBase("city_try_create_c")
