package com.priletro.domain.resources.models

/**
 * Zoom level of the map camera, as the map reports it.
 */
data class Zoom(val level: Float = 0f) {
    companion object {
        fun from(level: Float) = Zoom(level)
    }
}
