package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

internal class PlacePrefs(private val preferences: SharedPreferences) {
    /**
     * This flag defaults to true, so it reads true until config supplies a value, and any value
     * other than Int 1 turns it off.
     */
    var isSptConfigPlaceActivated: Boolean
        get() = preferences.getBoolean("SPT_CONFIG_PLACE_ACTIVATED", true)
        set(isActivated) = preferences.edit().putBoolean("SPT_CONFIG_PLACE_ACTIVATED", isActivated)
            .apply()

    var placeMinLocationsOutside: Int
        get() = preferences.getInt("PLACE_MIN_LOCATIONS_OUTSIDE", 1)
        set(value) =
            preferences.edit().putInt("PLACE_MIN_LOCATIONS_OUTSIDE", value).apply()

    var placeDistanceMax: Int
        get() = preferences.getInt("PLACE_DISTANCE_MAX", 50)
        set(value) =
            preferences.edit().putInt("PLACE_DISTANCE_MAX", value).apply()

    var placeMinAccThreshold: Int
        get() = preferences.getInt("PLACE_MIN_ACC_THRESHOLD", 78)
        set(value) =
            preferences.edit().putInt("PLACE_MIN_ACC_THRESHOLD", value).apply()

    /**
     * Keys are applied in this order. A value that is not an Int makes its cast throw, so earlier
     * keys stay saved and later ones are not applied.
     */
    fun updateFromConfig(config: Map<String, Any>) {
        if (config.containsKey("SPT_CONFIG_PLACE_ACTIVATED")) {
            isSptConfigPlaceActivated = config["SPT_CONFIG_PLACE_ACTIVATED"] == 1
        }
        if (config.containsKey("PLACE_MIN_LOCATIONS_OUTSIDE")) {
            placeMinLocationsOutside = config["PLACE_MIN_LOCATIONS_OUTSIDE"] as Int
        }
        if (config.containsKey("PLACE_DISTANCE_MAX")) {
            placeDistanceMax = config["PLACE_DISTANCE_MAX"] as Int
        }
        if (config.containsKey("PLACE_MIN_ACC_THRESHOLD")) {
            placeMinAccThreshold = config["PLACE_MIN_ACC_THRESHOLD"] as Int
        }
    }
}
