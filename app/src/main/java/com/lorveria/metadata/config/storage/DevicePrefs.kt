package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

internal class DevicePrefs(private val preferences: SharedPreferences) {
    var lastPostDeviceAttemptTimeInterval: Int
        get() = preferences.getInt("LAST_POST_DEVICE_ATTEMPT_TIME_INTERVAL", 2)
        set(value) =
            preferences.edit().putInt("LAST_POST_DEVICE_ATTEMPT_TIME_INTERVAL", value).apply()

    var deviceRequestTimeInterval: Int
        get() = preferences.getInt("GET_DEVICE_REQUEST_TIME_INTERVAL", 48)
        set(value) =
            preferences.edit().putInt("GET_DEVICE_REQUEST_TIME_INTERVAL", value).apply()

    /**
     * Missing keys keep the stored value, or the getter defaults of 2 and 48. A value that is not
     * an Int throws before the attempt interval is written.
     */
    fun updateFromConfig(config: Map<String, Any>) {
        if (config.containsKey("GET_DEVICE_REQUEST_TIME_INTERVAL")) {
            deviceRequestTimeInterval = config["GET_DEVICE_REQUEST_TIME_INTERVAL"] as Int
        }
        if (config.containsKey("LAST_POST_DEVICE_ATTEMPT_TIME_INTERVAL")) {
            lastPostDeviceAttemptTimeInterval =
                config["LAST_POST_DEVICE_ATTEMPT_TIME_INTERVAL"] as Int
        }
    }
}
