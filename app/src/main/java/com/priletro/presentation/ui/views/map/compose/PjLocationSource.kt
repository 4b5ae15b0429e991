/*
 * Feeds app-supplied locations to a Google Maps listener: onLocationChanged forwards each fix and
 * caches it, and activate replays the cached fix to a newly attached listener.
 */
package com.priletro.presentation.ui.views.map.compose

import android.location.Location
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.LocationSource.OnLocationChangedListener

class PjLocationSource : LocationSource {

    private var lastLocation: Location? = null
    private var listener: OnLocationChangedListener? = null

    override fun activate(newListener: OnLocationChangedListener) {
        this.listener = newListener
        lastLocation?.let { location ->
            newListener.onLocationChanged(location)
        }
    }

    override fun deactivate() {
        listener = null
    }

    fun onLocationChanged(location: Location) {
        listener?.onLocationChanged(location)
        // Cached even while deactivated, so the next activate still delivers it.
        lastLocation = location
    }
}
