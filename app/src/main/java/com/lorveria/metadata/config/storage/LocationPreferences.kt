/*
 * Holds four location-scan settings in SharedPreferences and serves them through ScanConfig. Each
 * setter writes a single key with its own editor and apply. applyConfig copies whichever of the
 * four keys appear in a config map through those setters, leaving the rest at their stored or
 * default values.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences
import com.lorveria.metadata.config.contract.ScanConfig

/**
 * Each ScanConfig getter reads the location key it is named after. The defaults are 2 for the
 * updates interval, 30 for the new location time threshold, 1 for the minimum speed and 1000
 * for the buffer size.
 */
class LocationPreferences(private val prefs: SharedPreferences) : ScanConfig {

    override val locationUpdatesInterval: Int get() {
        return prefs.getInt(KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL, 2)
    }

    override val newLocTimeThresholdSec: Int get() {
        return prefs.getInt(KEY_NEW_LOC_TIME_THRESHOLD_SEC, 30)
    }

    fun setNewLocTimeThresholdSec(value: Int) {
        prefs.edit().putInt(KEY_NEW_LOC_TIME_THRESHOLD_SEC, value).apply()
    }

    fun setLocationManagerLocationUpdatesInterval(value: Int) {
        // The getter reads this key back with getInt, so only Int values may ever be stored under
        // it.
        prefs.edit().putInt(KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL, value).apply()
    }

    fun setLocationsArrayBufferSize(value: Int) {
        prefs.edit().putInt(KEY_LOCATIONS_ARRAY_BUFFER_SIZE, value).apply()
    }

    fun setLocationMinSpeedKmH(value: Int) {
        prefs.edit().putInt(KEY_LOCATION_MIN_SPEED_KH_H, value).apply()
    }

    override val locationMinSpeedKmH: Int get() {
        return prefs.getInt(KEY_LOCATION_MIN_SPEED_KH_H, 1)
    }

    override val locationsArrayBufferSize: Int get() {
        return prefs.getInt(KEY_LOCATIONS_ARRAY_BUFFER_SIZE, 1000)
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    override fun applyConfig(config: Map<String, Any>) {
        // Each present value must be a boxed Int; a Long or String fails the cast with
        // ClassCastException after the keys before it are already written. For example, a bad
        // buffer size keeps the new interval but stops the threshold and speed updates.
        if (config.containsKey(KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL))
            setLocationManagerLocationUpdatesInterval(config[KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL] as Int)
        if (config.containsKey(KEY_LOCATIONS_ARRAY_BUFFER_SIZE))
            setLocationsArrayBufferSize(config[KEY_LOCATIONS_ARRAY_BUFFER_SIZE] as Int)
        if (config.containsKey(KEY_NEW_LOC_TIME_THRESHOLD_SEC))
            setNewLocTimeThresholdSec(config[KEY_NEW_LOC_TIME_THRESHOLD_SEC] as Int)
        if (config.containsKey(KEY_LOCATION_MIN_SPEED_KH_H))
            setLocationMinSpeedKmH(config[KEY_LOCATION_MIN_SPEED_KH_H] as Int)
    }

    companion object {
        private const val KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL =
            "LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL"
        private const val KEY_LOCATIONS_ARRAY_BUFFER_SIZE = "LOCATIONS_ARRAY_BUFFER_SIZE"
        private const val KEY_NEW_LOC_TIME_THRESHOLD_SEC = "NEW_LOC_TIME_THRESHOLD_SEC"
        /**
         * Config maps must use this exact string, LOCATION_MIN_SPEED_KH_H, for the minimum speed
         * to be picked up by applyConfig and read by locationMinSpeedKmH.
         */
        private const val KEY_LOCATION_MIN_SPEED_KH_H = "LOCATION_MIN_SPEED_KH_H"
    }
}
