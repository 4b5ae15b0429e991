/*
 * Keeps a location-dialog flag and a wait time in SharedPreferences. updateFromConfig pushes
 * whichever of the two appear in a config map through their setters, and each setter writes with
 * its own editor and apply.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

open class SptPreferences(private val prefs: SharedPreferences) {

    // ========================================================================
    // ACCESSORS
    // ========================================================================

    open fun setSptLocDialogActivated(value: Boolean) {
        prefs.edit().putBoolean(KEY_SPT_LOC_DIALOG_ACTIVATED, value).apply()
    }

    open fun getSptWaitTime(): Long {
        // Returns 30 until a Long has been stored under this key.
        return prefs.getLong(KEY_SPT_WAIT_TIME, 30)
    }

    open fun setSptWaitTime(value: Long) {
        prefs.edit().putLong(KEY_SPT_WAIT_TIME, value).apply()
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    open fun updateFromConfig(config: Map<String, Any>) {
        // The flag is on only when the config value is the integer 1
        if (config.containsKey(KEY_SPT_LOC_DIALOG_ACTIVATED))
            setSptLocDialogActivated(config[KEY_SPT_LOC_DIALOG_ACTIVATED] == 1)
        if (config.containsKey(KEY_SPT_WAIT_TIME))
            // The wait time must be a boxed Long; an Int such as 30 throws ClassCastException,
            // though the dialog flag written just before stays applied.
            setSptWaitTime(config[KEY_SPT_WAIT_TIME] as Long)
    }

    companion object {
        private const val KEY_SPT_LOC_DIALOG_ACTIVATED = "SPT_LOC_DIALOG_ACTIVATED"
        private const val KEY_SPT_WAIT_TIME = "SPT_WAIT_TIME"
    }
}
