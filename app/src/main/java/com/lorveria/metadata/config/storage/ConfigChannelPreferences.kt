/*
 * Persists three config-channel settings in SharedPreferences: an on/off flag, a minimum number of
 * days between refreshes, and a significant-change threshold, the last two served through
 * RetentionConfig. Each setter writes one key with its own editor and apply, so getters see a new
 * value at once while the disk write follows asynchronously. updateFromConfig copies only the keys
 * present in an incoming map through those setters and leaves absent keys at their stored or
 * default values.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences
import com.lorveria.metadata.config.contract.RetentionConfig

/**
 * The RetentionConfig getters read the channel keys. getMinDays reads the minimum days refresh,
 * with default 7. getSignificantChange reads the significant change value, with default 20.
 */
open class ConfigChannelPreferences(private val prefs: SharedPreferences) : RetentionConfig {

    // ========================================================================
    // ACCESSORS
    // ========================================================================

    open fun setSptConfigChannelActivated(value: Boolean) {
        prefs.edit().putBoolean(KEY_SPT_CONFIG_CHANNEL_ACTIVATED, value).apply()
    }

    open fun isSptConfigChannelActivated(): Boolean {
        // With no stored value the channel counts as activated.
        return prefs.getBoolean(KEY_SPT_CONFIG_CHANNEL_ACTIVATED, true)
    }

    override val minDays: Long get() {
        return prefs.getLong(KEY_SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH, 7)
    }

    open fun setSptConfigChannelMinDaysRefresh(value: Long) {
        prefs.edit().putLong(KEY_SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH, value).apply()
    }

    override val significantChange: Int get() {
        return prefs.getInt(KEY_SPT_CONFIG_SIGNIFICANT_CHANGE, 20)
    }

    open fun setSptConfigSignificantChange(value: Int) {
        prefs.edit().putInt(KEY_SPT_CONFIG_SIGNIFICANT_CHANGE, value).apply()
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    open fun updateFromConfig(config: Map<String, Any>) {
        // The flag is on only when the config value is the integer 1
        if (config.containsKey(KEY_SPT_CONFIG_CHANNEL_ACTIVATED))
            // A Boolean true, a Long 1 or the string "1" is never equal to the Int 1, so each of
            // these stores false.
            setSptConfigChannelActivated(config[KEY_SPT_CONFIG_CHANNEL_ACTIVATED] == 1)
        if (config.containsKey(KEY_SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH))
            // The value must be a boxed Long. An Int such as 5 fails the cast with
            // ClassCastException, and the significant-change key after it is then left unwritten,
            // while the activation flag written just before stays applied.
            setSptConfigChannelMinDaysRefresh(config[KEY_SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH] as Long)
        if (config.containsKey(KEY_SPT_CONFIG_SIGNIFICANT_CHANGE))
            // This key must hold a boxed Int, matching the putInt/getInt pair used for it.
            setSptConfigSignificantChange(config[KEY_SPT_CONFIG_SIGNIFICANT_CHANGE] as Int)
    }

    companion object {
        private const val KEY_SPT_CONFIG_CHANNEL_ACTIVATED = "SPT_CONFIG_CHANNEL_ACTIVATED"
        private const val KEY_SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH =
            "SPT_CONFIG_CHANNEL_MIN_DAYS_REFRESH"
        private const val KEY_SPT_CONFIG_SIGNIFICANT_CHANGE = "SPT_CONFIG_SIGNIFICANT_CHANGE"
    }
}
