package com.priletro.config.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priletro.config.RemoteConfigDataSource
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseRemoteConfigDataSource(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigDataSource {

    /** A failed fetch keeps the values activated before. */
    override suspend fun fetch(): Boolean =
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getString(key: String): String = remoteConfig.getString(key)
}
