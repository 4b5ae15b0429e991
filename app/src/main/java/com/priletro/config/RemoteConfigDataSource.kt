package com.priletro.config

/**
 * The remote settings of the application (feature flags, A/B tests, minimum version).
 */
interface RemoteConfigDataSource {
    /** Fetches and activates the latest values; true when new values were activated. */
    suspend fun fetch(): Boolean
    fun getBoolean(key: String): Boolean
    fun getString(key: String): String
}
