/*
 * Holds logging, sending and feature-flag settings in SharedPreferences and exposes them as
 * BeaconConfigSource. Each setter writes one key through its own editor and apply, so getters see
 * new values immediately. applyConfig copies the send interval, attempt interval, throttle,
 * testing flag and trace time from a config map into storage in that order, and only when each key
 * is present. Getters fall back to fixed defaults when nothing is stored.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences
import com.lorveria.metadata.config.contract.BeaconConfigSource

/**
 * Each getter that implements BeaconConfigSource reads the key it is named after, except
 * isFeatureActivated, which reads IP_WIFI_ACTIVE. A key must keep one stored type, because
 * SharedPreferences throws ClassCastException when getLong meets a value stored with putInt.
 */
class LogsPreferences(private val prefs: SharedPreferences) : BeaconConfigSource {

    // ========================================================================
    // ACCESSORS
    // ========================================================================

    fun setLogsRequestAttemptTimeInterval(value: Int) {
        prefs.edit().putInt(KEY_LOGS_REQUEST_ATTEMPT_TIME_INTERVAL, value).apply()
    }

    override val snowflakeMaxSendThrottle: Int get(){
        // Defaults to 200 until a throttle value is stored.
        return prefs.getInt(KEY_SNOWFLAKE_MAX_SEND_THROTTLE, 200)
    }

    fun setLogsRequestSendTimeInterval(value: Int) {
        prefs.edit().putInt(KEY_LOGS_REQUEST_SEND_TIME_INTERVAL, value).apply()
    }

    override val isIpCellActive: Boolean get() {
        // Both IP flags read true when nothing is stored, so the features count as on by default.
        return prefs.getBoolean(KEY_IP_CELL_ACTIVE, true)
    }

    override val pepitoRequestsPerHour: Int get() {
        return prefs.getInt(KEY_PEPITO_REQUESTS_PER_HOUR, 0)
    }

    override val traceTimeMax: Long get() {
        // Stored as a Long with default 2; setTraceTimeMax and applyConfig both write it with
        // putLong, matching this getLong.
        return prefs.getLong(KEY_TRACE_TIME_MAX, 2)
    }

    override val logsRequestSendTimeInterval: Int get(){
        // Defaults are 24 for the send interval here and 2 for the attempt interval below.
        return prefs.getInt(KEY_LOGS_REQUEST_SEND_TIME_INTERVAL, 24)
    }

    override val pepitoIntervalSeconds: Int get() {
        return prefs.getInt(KEY_PEPITO_INTERVAL_SECONDS, 0)
    }

    override val logsRequestAttemptTimeInterval: Int get(){
        return prefs.getInt(KEY_LOGS_REQUEST_ATTEMPT_TIME_INTERVAL, 2)
    }

    fun setDataTesting(value: Boolean) {
        prefs.edit().putBoolean(KEY_DATA_TESTING, value).apply()
    }

    fun setSnowflakeMaxSendThrottle(value: Int) {
        prefs.edit().putInt(KEY_SNOWFLAKE_MAX_SEND_THROTTLE, value).apply()
    }

    override val isDataTesting: Boolean get(){
        // Defaults to false, so testing mode stays off until a config map sets it.
        return prefs.getBoolean(KEY_DATA_TESTING, false)
    }

    fun setTraceTimeMax(value: Long) {
        prefs.edit().putLong(KEY_TRACE_TIME_MAX, value).apply()
    }

    override val isFeatureActivated: Boolean get(){
        return prefs.getBoolean(KEY_IP_WIFI_ACTIVE, true)
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    override fun applyConfig(config: Map<String, Any>) {
        // The interval and throttle values must arrive as boxed Int and TRACE_TIME_MAX as a boxed
        // Long. A mismatch, such as 2 given as an Int for the trace time, throws
        // ClassCastException after the earlier keys in this method are already applied.
        if (config.containsKey(KEY_LOGS_REQUEST_SEND_TIME_INTERVAL))
            setLogsRequestSendTimeInterval(config[KEY_LOGS_REQUEST_SEND_TIME_INTERVAL] as Int)
        if (config.containsKey(KEY_LOGS_REQUEST_ATTEMPT_TIME_INTERVAL))
            setLogsRequestAttemptTimeInterval(config[KEY_LOGS_REQUEST_ATTEMPT_TIME_INTERVAL] as Int)
        if (config.containsKey(KEY_SNOWFLAKE_MAX_SEND_THROTTLE))
            setSnowflakeMaxSendThrottle(config[KEY_SNOWFLAKE_MAX_SEND_THROTTLE] as Int)
        // The flag is on only when the config value is the integer 1
        if (config.containsKey(KEY_DATA_TESTING))
            // A Boolean true, a Long 1 or the string "1" all store false here.
            setDataTesting(config[KEY_DATA_TESTING] == 1)
        if (config.containsKey(KEY_TRACE_TIME_MAX))
            setTraceTimeMax(config[KEY_TRACE_TIME_MAX] as Long)
    }

    /**
     * These strings are both the stored keys and the field names applyConfig looks for in the
     * config map.
     */
    companion object {
        private const val KEY_LOGS_REQUEST_SEND_TIME_INTERVAL = "LOGS_REQUEST_SEND_TIME_INTERVAL"
        private const val KEY_LOGS_REQUEST_ATTEMPT_TIME_INTERVAL = "LOGS_REQUEST_ATTEMPT_TIME_INTERVAL"
        private const val KEY_SNOWFLAKE_MAX_SEND_THROTTLE = "SNOWFLAKE_MAX_SEND_THROTTLE"
        private const val KEY_TRACE_TIME_MAX = "TRACE_TIME_MAX"
        private const val KEY_DATA_TESTING = "DATA_TESTING"
        private const val KEY_IP_CELL_ACTIVE = "IP_CELL_ACTIVE"
        private const val KEY_IP_WIFI_ACTIVE = "IP_WIFI_ACTIVE"
        private const val KEY_PEPITO_REQUESTS_PER_HOUR = "PEPITO_REQUESTS_PER_HOUR"
        private const val KEY_PEPITO_INTERVAL_SECONDS = "PEPITO_INTERVAL_SECONDS"
    }
}
