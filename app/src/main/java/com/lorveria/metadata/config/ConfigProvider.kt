package com.lorveria.metadata.config

import android.content.Context
import com.lorveria.metadata.config.storage.LogPrefs
import com.lorveria.metadata.config.storage.PlacePrefs

/**
 * The remote configuration stores read by the place callbacks and the logs.
 */
internal class ConfigProvider private constructor(private val config: RemoteConfig) {

    val placePreferences: PlacePrefs
        get() = config.placePreferences

    val logPreferences: LogPrefs
        get() = config.logPreferences

    companion object {
        @JvmStatic
        fun get(context: Context) = ConfigProvider(RemoteConfig.getInstance(context))
    }
}
