/*
 * Holds server thresholds for when to ask for location permission, persisted as JSON under one
 * preferences key. loadConfig returns the stored copy or a default instance, and parseJson
 * overwrites only the keys present in a server JSON object, then saves. Fields keep their
 * defaults, such as 5 launches and WHEN_IN_USE_FIRST, until parsing supplies values.
 */
package com.lorveria.permissions.model

import android.content.Context
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONException
import org.json.JSONObject

open class LocPermServerConfig {

    // ios_ask_mode
    enum class ServerAskType {
        ALWAYS,
        WHEN_IN_USE_FIRST
    }

    companion object {
        fun loadConfig(context: Context): LocPermServerConfig {
            val loaded = SharedPrefHelper.getObject(
                context,
                "SPTGpsServerConfig",
                LocPermServerConfig::class.java
            )
            return loaded ?: LocPermServerConfig()
        }

        // Any value other than the two when-in-use modes maps to ALWAYS
        private fun toAskType(askModeString: String): ServerAskType {
            // For example, "always" yields ALWAYS, so any received ios_ask_mode other than the two
            // listed strings replaces the WHEN_IN_USE_FIRST default; the comparison is exact and
            // case-sensitive.
            return when {
                askModeString == "when_in_use_only_for_device_after_ios11" -> {
                    ServerAskType.WHEN_IN_USE_FIRST
                }
                askModeString == "when_in_use" -> {
                    ServerAskType.WHEN_IN_USE_FIRST
                }
                else -> {
                    ServerAskType.ALWAYS
                }
            }
        }
    }

    /**
     * Set true at the start of parseJson, even if parsing later throws.
     */
    var parsed: Boolean = false
        private set
    /**
     * Corresponds to "ask_min_days".
     */
    var askMinDays: Int = 0
        private set

    /**
     * Corresponds to "ask_min_launches".
     */
    var askMinLaunches: Int = 5
        private set

    /**
     * Corresponds to "retry_min_days".
     */
    var retryMinDays: Int = 0
        private set

    /**
     * Corresponds to "retry_min_launches".
     */
    var retryMinLaunches: Int = 5
        private set

    /**
     * Corresponds to "ios_promote_min_days".
     */
    var iosPromoteMinDays: Int = 0
        private set

    /**
     * Corresponds to "ios_ask_mode".
     */
    var askMode: ServerAskType = ServerAskType.WHEN_IN_USE_FIRST
        private set

    /**
     * Corresponds to "ios_promote_min_launches".
     */
    var iosPromoteMinLaunches: Int = 5
        private set

    /**
     * Corresponds to "ask_if_no_consent".
     */
    var askIfNoConsent: Boolean = true
        private set

    /**
     * Writes the object under the same key that loadConfig reads back.
     */
    open fun save(context: Context) {
        SharedPrefHelper.putObjectAsJson(
            context,
            "SPTGpsServerConfig",
            this
        )
    }

    /**
     * Reads the values present in [json] into this config and saves it.
     */
    @Throws(JSONException::class)
    fun parseJson(
        context: Context,
        json: JSONObject
    ) {
        // A non-numeric value makes getInt throw JSONException; fields already read stay changed
        // in memory, parsed stays true, and save is skipped.
        parsed = true
        if (json.has("ask_min_days")) {
            askMinDays = json.getInt("ask_min_days")
        }
        if (json.has("ask_min_launches")) {
            askMinLaunches = json.getInt("ask_min_launches")
        }
        if (json.has("retry_min_days")) {
            retryMinDays = json.getInt("retry_min_days")
        }
        if (json.has("retry_min_launches")) {
            retryMinLaunches = json.getInt("retry_min_launches")
        }
        if (json.has("ios_promote_min_days")) {
            iosPromoteMinDays = json.getInt("ios_promote_min_days")
        }
        if (json.has("ios_ask_mode")) {
            val askModeString = json.getString("ios_ask_mode")
            askMode = toAskType(askModeString)
        }
        if (json.has("ios_promote_min_launches")) {
            iosPromoteMinLaunches = json.getInt("ios_promote_min_launches")
        }
        if (json.has("ask_if_no_consent")) {
            // optBoolean falls back to true when the value is neither a boolean nor a
            // "true"/"false" string.
            askIfNoConsent = json.optBoolean("ask_if_no_consent", true)
        }
        // Saving after all assignments persists the merged values, so a later loadConfig returns
        // them.
        save(context)
    }
}
