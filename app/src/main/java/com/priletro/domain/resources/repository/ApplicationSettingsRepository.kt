package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.FeatureFlippingSetting

interface ApplicationSettingsRepository {
    /** Fetches the remote settings; false when they could not be fetched. */
    suspend fun fetchSettings(): Boolean
    fun getSetting(key: String, defaultValue: Boolean): FeatureFlippingSetting
    fun getString(key: String): String?
}
