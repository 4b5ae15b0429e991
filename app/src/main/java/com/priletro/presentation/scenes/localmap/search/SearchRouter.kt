/*
 * Lets the search screen ask for GPS and be told through a callback.
 */
package com.priletro.presentation.scenes.localmap.search

import com.priletro.presentation.utils.GPSCallback

interface SearchRouter {
    fun turnGpsOn(callback: GPSCallback)
}
