package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

/**
 * Every access reads SharedPreferences afresh, so a value written by updateFromConfig is seen by
 * the next read without rebuilding this object.
 */
internal class VisitPrefs(private val preferences: SharedPreferences) {
    var visitsArrayBufferSize: Int
        get() = preferences.getInt("VISITS_ARRAY_BUFFER_SIZE", 500)
        set(value) =
            preferences.edit().putInt("VISITS_ARRAY_BUFFER_SIZE", value).apply()

    var visitsMaxLocs: Int
        get() = preferences.getInt("VISITS_MAX_LOCS", 50)
        set(value) =
            preferences.edit().putInt("VISITS_MAX_LOCS", value).apply()

    var visitManagerDmax: Int
        get() = preferences.getInt("VISIT_MANAGER_DMAX", 50)
        set(value) =
            preferences.edit().putInt("VISIT_MANAGER_DMAX", value).apply()

    var visitManagerMinAccThreshold: Int
        get() = preferences.getInt("VISIT_MANAGER_MIN_ACC_THRESHOLD", 78)
        set(value) =
            preferences.edit().putInt("VISIT_MANAGER_MIN_ACC_THRESHOLD", value).apply()

    var visitManagerTmin: Int
        get() = preferences.getInt("VISIT_MANAGER_TMIN", 3)
        set(value) =
            preferences.edit().putInt("VISIT_MANAGER_TMIN", value).apply()

    /**
     * Nothing here checks that visitManagerTmin stays below visitManagerTmax, so config can store
     * any pair.
     */
    var visitManagerTmax: Int
        get() = preferences.getInt("VISIT_MANAGER_TMAX", 600)
        set(value) =
            preferences.edit().putInt("VISIT_MANAGER_TMAX", value).apply()

    /**
     * Keys are applied one at a time in this order, and each write is queued with apply(). Any
     * value that is not an Int, such as a Long or Double, makes its cast throw, so earlier keys
     * are saved and later ones are not.
     */
    fun updateFromConfig(config: Map<String, Any>) {
        if (config.containsKey("VISITS_ARRAY_BUFFER_SIZE")) {
            visitsArrayBufferSize = config["VISITS_ARRAY_BUFFER_SIZE"] as Int
        }
        if (config.containsKey("VISITS_MAX_LOCS")) {
            visitsMaxLocs = config["VISITS_MAX_LOCS"] as Int
        }
        if (config.containsKey("VISIT_MANAGER_DMAX")) {
            visitManagerDmax = config["VISIT_MANAGER_DMAX"] as Int
        }
        if (config.containsKey("VISIT_MANAGER_MIN_ACC_THRESHOLD")) {
            visitManagerMinAccThreshold = config["VISIT_MANAGER_MIN_ACC_THRESHOLD"] as Int
        }
        if (config.containsKey("VISIT_MANAGER_TMIN")) {
            visitManagerTmin = config["VISIT_MANAGER_TMIN"] as Int
        }
        if (config.containsKey("VISIT_MANAGER_TMAX")) {
            visitManagerTmax = config["VISIT_MANAGER_TMAX"] as Int
        }
    }
}
