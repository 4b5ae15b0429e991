/*
 * Declares a single-method interface used to signal completion.
 */
package com.priletro.presentation.utils

interface GPSCallback {
    fun onComplete()
}
