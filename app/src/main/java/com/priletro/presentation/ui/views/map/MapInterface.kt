package com.priletro.presentation.ui.views.map

import com.priletro.domain.resources.models.Location

/**
 * Extension function to add an `OnMapClickListener` as a lambda function.
 *
 * @param listener A lambda function representing the `OnMapClickListener` implementation.
 *                 It takes a `Location` parameter and returns a `Unit`.
 */
public inline fun MapInterface.addOnMapClickListener(crossinline listener: (location: Location) -> Unit) {
    // The listener is crossinline because it runs inside an anonymous object, so it cannot return
    // from the enclosing function.
    addOnMapClickListener(object : OnMapClickListener {
        override fun onClick(location: Location) {
            listener(location)
        }
    })
}

/**
 * What screens drive on the map without knowing its implementation: clicks and the camera.
 */
interface MapInterface {
    fun addOnMapClickListener(listener: OnMapClickListener)

    /**
     * Centres the camera on the location, animated.
     */
    fun moveTo(location: Location)
}
