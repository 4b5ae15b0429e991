package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

/**
 * Each property maps to one SharedPreferences key, and its getter returns the listed default until
 * that key is written. Setters use apply(), so the disk write is asynchronous, but later reads
 * through these preferences see the new value at once.
 */
internal class ErrorPrefs(private val preferences: SharedPreferences) {
    var errorDeactivationMaster: Boolean
        get() = preferences.getBoolean("ERROR_DEACTIVATION_MASTER", false)
        set(isActive) = preferences.edit().putBoolean("ERROR_DEACTIVATION_MASTER", isActive).apply()

    // ERRORS
    var errorsCollectActivated: Boolean
        get() = preferences.getBoolean("ERRORS_COLLECT_ACTIVATED", true)
        set(isActivated) = preferences.edit().putBoolean("ERRORS_COLLECT_ACTIVATED", isActivated)
            .apply()

    var errorsActiveArrayBufferSize: Int
        get() = preferences.getInt("ERRORS_ACTIVE_ARRAY_BUFFER_SIZE", 30)
        set(value) = preferences.edit().putInt("ERRORS_ACTIVE_ARRAY_BUFFER_SIZE", value).apply()

    var errorsLatentArrayBufferSize: Int
        get() = preferences.getInt("ERRORS_LATENT_ARRAY_BUFFER_SIZE", 10)
        set(value) = preferences.edit().putInt("ERRORS_LATENT_ARRAY_BUFFER_SIZE", value).apply()

    var errorsPostTimeInterval: Int
        get() = preferences.getInt("ERRORS_POST_TIME_INTERVAL", 48)
        set(value) = preferences.edit().putInt("ERRORS_POST_TIME_INTERVAL", value).apply()

    var errorsAttemptPostTimeInterval: Int
        get() = preferences.getInt("ERRORS_ATTEMPT_POST_TIME_INTERVAL", 12)
        set(value) =
            preferences.edit().putInt("ERRORS_ATTEMPT_POST_TIME_INTERVAL", value).apply()

    // REPORTING
    var reportFrequencyCycle: Int
        get() = preferences.getInt("REPORT_FREQUENCY_CYCLE", 1)
        set(value) =
            preferences.edit().putInt("REPORT_FREQUENCY_CYCLE", value).apply()

    var reportArrayBufferSize: Int
        get() = preferences.getInt("REPORT_ARRAY_BUFFER_SIZE", 100)
        set(value) =
            preferences.edit().putInt("REPORT_ARRAY_BUFFER_SIZE", value).apply()

    /**
     * Keys missing from config leave the stored value unchanged. A value that is not an Int makes
     * its cast throw, which stops the method: keys already handled above stay saved and the rest
     * are skipped.
     */
    fun updateFromConfig(config: Map<String, Any>) {
        if (config.containsKey("REPORT_FREQUENCY_CYCLE")) {
            reportFrequencyCycle = config["REPORT_FREQUENCY_CYCLE"] as Int
        }
        if (config.containsKey("REPORT_ARRAY_BUFFER_SIZE")) {
            reportArrayBufferSize = config["REPORT_ARRAY_BUFFER_SIZE"] as Int
        }
        if (config.containsKey("ERRORS_COLLECT_ACTIVATED")) {
            // Only an Int equal to 1 turns this on. Any other value, including Boolean true,
            // stores false.
            errorsCollectActivated = config["ERRORS_COLLECT_ACTIVATED"] == 1
        }
        if (config.containsKey("ERRORS_POST_TIME_INTERVAL")) {
            errorsPostTimeInterval = config["ERRORS_POST_TIME_INTERVAL"] as Int
        }
        if (config.containsKey("ERRORS_ATTEMPT_POST_TIME_INTERVAL")) {
            errorsAttemptPostTimeInterval = config["ERRORS_ATTEMPT_POST_TIME_INTERVAL"] as Int
        }
        if (config.containsKey("ERRORS_ACTIVE_ARRAY_BUFFER_SIZE")) {
            errorsActiveArrayBufferSize = config["ERRORS_ACTIVE_ARRAY_BUFFER_SIZE"] as Int
        }
        if (config.containsKey("ERRORS_LATENT_ARRAY_BUFFER_SIZE")) {
            errorsLatentArrayBufferSize = config["ERRORS_LATENT_ARRAY_BUFFER_SIZE"] as Int
        }
        if (config.containsKey("ERROR_DEACTIVATION_MASTER")) {
            errorDeactivationMaster = config["ERROR_DEACTIVATION_MASTER"] == 1
        }
    }
}
