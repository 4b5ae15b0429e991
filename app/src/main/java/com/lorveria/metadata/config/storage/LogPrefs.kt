package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

internal class LogPrefs(private val preferences: SharedPreferences) {
    var isDisplayLogs: Boolean
        get() = preferences.getBoolean("DISPLAY_LOGS", false)
        set(isActive) = preferences.edit().putBoolean("DISPLAY_LOGS", isActive).apply()

    var isKairosEnabled: Boolean
        get() = preferences.getBoolean("KAIROS_ENABLED", false)
        set(isActive) = preferences.edit().putBoolean("KAIROS_ENABLED", isActive).apply()

    /**
     * A flag is stored true only for an Int value of 1, and any other value present stores false.
     * Keys absent from config are left unchanged.
     */
    fun updateFromConfig(config: Map<String, Any>) {
        if (config.containsKey("KAIROS_ENABLED")) {
            isKairosEnabled = config["KAIROS_ENABLED"] == 1
        }
        if (config.containsKey("DISPLAY_LOGS")) {
            isDisplayLogs = config["DISPLAY_LOGS"] == 1
        }
    }
}
