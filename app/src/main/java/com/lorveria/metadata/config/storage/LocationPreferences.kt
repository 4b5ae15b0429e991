package com.lorveria.metadata.config.storage

import android.content.SharedPreferences
import com.lorveria.metadata.config.contract.ScanConfig

/**
 * The ScanConfig getters read the location keys under other names. getScanDuration reads the
 * updates interval, with default 2. getScanPeriod reads the new location time threshold, with
 * default 30. getMaxScans reads the minimum speed, with default 1. getScanDelay reads the buffer
 * size, with default 1000.
 */
class LocationPreferences(private val prefs: SharedPreferences) : ScanConfig {

    override val scanDuration: Int get() {
        return prefs.getInt(KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL, 2)
    }

    override val scanPeriod: Int get() {
        return prefs.getInt(KEY_NEW_LOC_TIME_THRESHOLD_SEC, 30)
    }

    fun setNewLocTimeThresholdSec(value: Int) {
        prefs.edit().putInt(KEY_NEW_LOC_TIME_THRESHOLD_SEC, value).apply()
    }

    fun setLocationManagerLocationUpdatesInterval(value: Int) {
        prefs.edit().putInt(KEY_LOCATION_MANAGER_LOCATION_UPDATES_INTERVAL, value).apply()
    }

    fun setLocationsArrayBufferSize(value: Int) {
        prefs.edit().putInt(KEY_LOCATIONS_ARRAY_BUFFER_SIZE, value).apply()
    }

    fun setLocationMinSpeedKmH(value: Int) {
        prefs.edit().putInt(KEY_LOCATION_MIN_SPEED_KH_H, value).apply()
    }

    override val maxScans: Int get() {
        return prefs.getInt(KEY_LOCATION_MIN_SPEED_KH_H, 1)
    }

    override val scanDelay: Int get() {
        return prefs.getInt(KEY_LOCATIONS_ARRAY_BUFFER_SIZE, 1000)
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    override fun applyConfig(config: Map<String, Any>) {
        // Every value must be a boxed Int. Any other type throws ClassCastException after the
        // earlier keys are already stored, and the later keys are skipped.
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
        private const val KEY_LOCATION_MIN_SPEED_KH_H = "LOCATION_MIN_SPEED_KH_H"
    }
}
