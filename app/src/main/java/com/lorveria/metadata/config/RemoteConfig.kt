package com.lorveria.metadata.config

import android.content.Context
import com.lorveria.metadata.config.contract.BeaconConfigSource
import com.lorveria.metadata.config.contract.ScanConfig
import com.lorveria.metadata.config.storage.BeaconPreferences
import com.lorveria.metadata.config.storage.ConfigChannelPreferences
import com.lorveria.metadata.config.storage.ConsentPreferences
import com.lorveria.metadata.config.storage.DepartmentCallbackPreferences
import com.lorveria.metadata.config.storage.DevicePrefs
import com.lorveria.metadata.config.storage.ErrorPrefs
import com.lorveria.metadata.config.storage.FilterPreferences
import com.lorveria.metadata.config.storage.LocationPreferences
import com.lorveria.metadata.config.storage.LogPrefs
import com.lorveria.metadata.config.storage.LogsPreferences
import com.lorveria.metadata.config.storage.PlacePrefs
import com.lorveria.metadata.config.storage.SptPreferences
import com.lorveria.metadata.config.storage.VisitPrefs
import org.json.JSONObject

/**
 * Manager of remote configuration.
 *
 * @param context Android Context
 */
internal class RemoteConfig(context: Context) {

    /**
     * Every store below shares this one preferences file, so their keys must not collide.
     */
    private val preferences = context.getSharedPreferences(
        "sptRemoteParameters",
        Context.MODE_PRIVATE
    )

    val sdkPreferences = DevicePrefs(preferences)
    val consentPreferences = ConsentPreferences(preferences)
    val beaconConfig: BeaconConfigSource = LogsPreferences(preferences)
    val scanConfig: ScanConfig = LocationPreferences(preferences)
    val visitPreferences = VisitPrefs(preferences)
    val filterPreferences = FilterPreferences(preferences)
    val placePreferences = PlacePrefs(preferences)
    val departmentCallbackPreferences = DepartmentCallbackPreferences(preferences)
    val configChannelPreferences = ConfigChannelPreferences(preferences)
    val sptPreferences = SptPreferences(preferences)
    val beaconPreferences = BeaconPreferences(preferences)
    val reportPreferences = ErrorPrefs(preferences)
    val logPreferences = LogPrefs(preferences)

    /**
     * Apply the received configuration to every preference store.
     */
    fun applyResponse(jsonResponse: JSONObject) {
        val config = ConfigParser.parseConfig(jsonResponse) ?: return

        sdkPreferences.updateFromConfig(config)
        consentPreferences.applyConfig(config)
        beaconConfig.applyConfig(config)
        scanConfig.applyConfig(config)
        visitPreferences.updateFromConfig(config)
        filterPreferences.updateFromConfig(config)
        placePreferences.updateFromConfig(config)
        departmentCallbackPreferences.applyConfig(config)
        configChannelPreferences.updateFromConfig(config)
        sptPreferences.updateFromConfig(config)
        beaconPreferences.applyConfig(config)
        reportPreferences.updateFromConfig(config)
        logPreferences.updateFromConfig(config)
    }

    companion object {
        @Volatile
        private var instance: RemoteConfig? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. Only
         * the first caller's context is used; later contexts are ignored.
         */
        fun getInstance(context: Context): RemoteConfig {
            return instance ?: synchronized(this) {
                instance ?: createInstance(context).also { instance = it }
            }
        }

        private fun createInstance(context: Context) = RemoteConfig(context)
    }
}
