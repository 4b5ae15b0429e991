package com.lorveria.cmp

import android.content.Context
import com.lorveria.consents.ConsentsManager
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Times of the last CMP configuration answers, and the consents list the CMP returned.
 */
class CmpStorage {
    companion object {
        private const val CONFIG_FAILURE_TIME = "SPTCmpConfigFailureTime"
        private const val CONFIG_RESPONSE_TIME = "SPTCmpConfigResponseTime"

        fun saveConfigFailureTime(context: Context, time: Long) =
            SharedPrefHelper.putLong(context, CONFIG_FAILURE_TIME, time)

        fun getConfigFailureTime(context: Context): Long = SharedPrefHelper.getLong(context, CONFIG_FAILURE_TIME)

        fun saveConfigResponseTime(context: Context, time: Long) =
            SharedPrefHelper.putLong(context, CONFIG_RESPONSE_TIME, time)

        /**
         * Applies a consents list (JSON with "purposes" and "vendors"); a null or unreadable list
         * changes nothing.
         */
        @JvmStatic
        fun applyConsentsList(context: Context, consentsList: String?, consentsManager: ConsentsManager) {
            if (consentsList.isNullOrEmpty()) return
            val json = try {
                JSONObject(consentsList)
            } catch (e: JSONException) {
                return
            }
            consentsManager.applyConsents(context, json)
        }
    }
}
