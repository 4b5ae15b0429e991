package com.priletro.config

import com.priletro.domain.resources.models.FeatureFlippingSetting
import com.priletro.domain.resources.repository.ApplicationSettingsRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository

/**
 * A setting saved locally (developer settings) wins over the remote one.
 */
class AppSettingsRepositoryImpl(
    private val dataSource: RemoteConfigDataSource,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
) : ApplicationSettingsRepository {

    override suspend fun fetchSettings(): Boolean = dataSource.fetch()

    override fun getSetting(key: String, defaultValue: Boolean): FeatureFlippingSetting {
        val localKey = LOCAL_PREFIX + key
        return if (sharedPreferenceRepository.getString(localKey, null) != null) {
            FeatureFlippingSetting(key, sharedPreferenceRepository.getBoolean(localKey, defaultValue), false)
        } else {
            val remoteValue = if (dataSource.getString(key).isEmpty()) defaultValue else dataSource.getBoolean(key)
            FeatureFlippingSetting(key, remoteValue, true)
        }
    }

    override fun getString(key: String): String? = dataSource.getString(key).ifEmpty { null }

    companion object {
        private const val LOCAL_PREFIX = "local_setting_"
    }
}
