/*
 * Maps a LocationStatus to its string under NAME, and configure returns the configurator
 * unapplied, defaulting to UNLOCATED.
 */
package com.priletro.stat.context

class LocationConfigurator(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#USER_GEOLOC#"

        @JvmStatic
        fun configure(state: LocationStatus = LocationStatus.UNLOCATED) =
            LocationConfigurator(state.value)
    }
}
