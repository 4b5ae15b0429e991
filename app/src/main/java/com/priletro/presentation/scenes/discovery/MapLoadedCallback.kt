/*
 * Stores the reported map-loaded flag in shared mutable state, so composables reading it
 * recompose.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.runtime.MutableState

internal class MapLoadedCallback(
    private val isMapLoaded: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        isMapLoaded.value = loaded
    }
}
