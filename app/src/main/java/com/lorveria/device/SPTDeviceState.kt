/*
 * Stores the device-posting state in shared preferences: times of the last post and the last
 * attempt, the parameter values already sent as a JSON object, and the ad tracking and SDK enabled
 * flags. Construction first unpacks a legacy single JSON entry into these separate keys and then
 * deletes it. Every accessor reads or writes storage directly, so separate instances over the same
 * preferences see the same values.
 */
package com.lorveria.device

import android.content.Context
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONObject

/**
 * Device state persisted in shared preferences, used for PostDevice processing.
 */
class SPTDeviceState(private val mContext: Context) {

    companion object {
        private const val OLD_PREF_KEY = "SPTDeviceState"

        private const val LAST_POST_DEVICE_TIME = "SPT_lastPostDeviceTime"
        private const val LAST_POST_DEVICE_ATTEMPT_TIME = "SPT_lastPostDeviceAttemptTime"
        private const val SENT_PARAMS_VALUES = "SPT_sentParamsValues"
        private const val AD_TRACKING_ENABLED = "SPT_isAdTrackingEnabled"
        private const val SDK_ENABLED = "SPT_isSdkEnabled"
        /**
         * Used when nothing is stored yet: ad tracking reads as off and the SDK as enabled.
         */
        private const val DEFAULT_AD_TRACKING_ENABLED = false
        private const val DEFAULT_SDK_ENABLED = true

        private const val OLD_LAST_POST_DEVICE_TIME = "lastPostDeviceDate"
        private const val OLD_LAST_POST_DEVICE_ATTEMPT_TIME = "lastPostDeviceAttemptTime"
        private const val OLD_SENT_PARAMS_VALUES = "sentParamsValues"
        private const val OLD_AD_TRACKING_ENABLED = "isAdTrackingEnabled"
        private const val OLD_SDK_ENABLED = "isSdkEnabled"
    }

    init {
        legacyRecovery()
    }

    private fun legacyRecovery() {
        // Runs only while the legacy key exists; after the removal at the end, later constructions
        // return here immediately.
        if (!SharedPrefHelper.hasKey(OLD_PREF_KEY, mContext)) return

        val oldPrefs = SharedPrefHelper.getJSONObject(mContext, OLD_PREF_KEY)
        // optBoolean gives false for a missing field, so the default is passed: an old entry
        // without isSdkEnabled stores the true default.
        setSdkEnabled(oldPrefs.optBoolean(OLD_SDK_ENABLED, DEFAULT_SDK_ENABLED))
        // No default is needed here: a missing field gives false, which matches the stored default
        // for ad tracking.
        setAdTrackingEnabled(oldPrefs.optBoolean(OLD_AD_TRACKING_ENABLED))
        val jSentParams = oldPrefs.optJSONObject(OLD_SENT_PARAMS_VALUES)
        // A missing or non-object entry stores an empty object, so getSentParamsValues afterwards
        // returns {} rather than the legacy value.
        setSentParamsValues(jSentParams ?: JSONObject())
        // Missing timestamps migrate as 0.
        setLastPostDeviceAttemptTime(oldPrefs.optLong(OLD_LAST_POST_DEVICE_ATTEMPT_TIME))
        setLastPostDeviceTime(oldPrefs.optLong(OLD_LAST_POST_DEVICE_TIME))

        // Deleted last, so an interrupted migration is rerun in full on the next construction.
        SharedPrefHelper.remove(mContext, OLD_PREF_KEY)
    }

    fun getLastPostDeviceAttemptTime(): Long {
        return SharedPrefHelper.getLong(mContext, LAST_POST_DEVICE_ATTEMPT_TIME)
    }

    fun setLastPostDeviceAttemptTime(lastPostDeviceAttemptTime: Long) {
        SharedPrefHelper.putLong(mContext, LAST_POST_DEVICE_ATTEMPT_TIME, lastPostDeviceAttemptTime)
    }

    fun getLastPostDeviceTime(): Long {
        return SharedPrefHelper.getLong(mContext, LAST_POST_DEVICE_TIME)
    }

    fun setLastPostDeviceTime(lastPostDeviceTime: Long) {
        SharedPrefHelper.putLong(mContext, LAST_POST_DEVICE_TIME, lastPostDeviceTime)
    }

    fun getSentParamsValues(): JSONObject {
        return SharedPrefHelper.getJSONObject(mContext, SENT_PARAMS_VALUES)
    }

    fun setSentParamsValues(sentParams: JSONObject) {
        SharedPrefHelper.putValueAsString(mContext, SENT_PARAMS_VALUES, sentParams)
    }

    fun isAdTrackingEnabled(): Boolean {
        return SharedPrefHelper.getBooleanWithDefault(mContext, AD_TRACKING_ENABLED, DEFAULT_AD_TRACKING_ENABLED)
    }

    fun setAdTrackingEnabled(adTrackingEnabled: Boolean) {
        SharedPrefHelper.putBoolean(mContext, AD_TRACKING_ENABLED, adTrackingEnabled)
    }

    fun isSdkEnabled(): Boolean {
        return SharedPrefHelper.getBooleanWithDefault(mContext, SDK_ENABLED, DEFAULT_SDK_ENABLED)
    }

    fun setSdkEnabled(sdkEnabled: Boolean) {
        SharedPrefHelper.putBoolean(mContext, SDK_ENABLED, sdkEnabled)
    }
}
