/*
 * Holds the consent page configuration (page id, URL and content, day and launch thresholds, ask
 * and lock flags) in shared preferences, one key per value. There is no cached copy, so every
 * property read or write goes straight to storage. Construction first moves any legacy single-JSON
 * entry into those keys. updateFromJSON overwrites the values from a server response, and
 * checkConsentConfigContentOk then tells callers whether both page URL and content are usable.
 */
package com.lorveria.cmp.model

import android.content.Context
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONObject

internal class CmpConfig(
    context: Context
) : ConsentConfig {

    /**
     * Declared above the init block because initializers run in order: the migration reads and
     * writes preferences through this context, so moving it lower would leave it unset during
     * migration.
     */
    private val mContext: Context = context.applicationContext

    companion object {

        private const val TAG = "SptCmpServerConfig"
        private const val OLD_PREFS = "SPTCmpServerConfig"

        private const val CONSENT_PAGE_ID = "consent_page_id"
        private const val CONSENT_PAGE_URL = "consent_page_url"
        private const val CONSENT_PAGE_CONTENT = "consent_page_content"
        private const val MIN_DAYS = "min_days"
        private const val MIN_LAUNCHES = "min_launches"
        private const val SHOULD_ASK_CONSENT = "should_ask_for_consent"
        private const val CONSENT_STRING_LOCKED = "iab_consent_string_locked"
    }

    init {
        legacyToCurrentConfig()
    }

    /**
     * Reads the legacy blob, copies each m-prefixed field through the property setters, then
     * deletes the blob so later instances skip this step. A missing field falls back to the
     * default given here, such as true for asking consent.
     */
    private fun legacyToCurrentConfig() {
        val serverConfig = SharedPrefHelper.getString(OLD_PREFS, mContext)
        if (!serverConfig.isNullOrEmpty()) {
            val jsonRes = JSONObject(serverConfig)
            consentPageId = jsonRes.optString("mConsentPageId", "")
            consentPageUrl = jsonRes.optString("mConsentPageUrl", "")
            consentPageContent = jsonRes.optString("mConsentPageContent", "")
            minDays = jsonRes.optInt("mMinDays", 0)
            minLaunches = jsonRes.optInt("mMinLaunches", 0)
            shouldAskConsent = jsonRes.optBoolean("mShouldAskConsent", true)
            consentStringLocked = jsonRes.optBoolean("mConsentStringLocked", false)
            // Removed only after every field is written, so if the process dies mid-copy the blob
            // is still there and the copy reruns on the next construction.
            SharedPrefHelper.remove(mContext, OLD_PREFS)
        }
    }

    override var consentPageId: String?
        get() = SharedPrefHelper.getString(CONSENT_PAGE_ID, mContext)
        set(consentPageId) {
            SharedPrefHelper.putString(CONSENT_PAGE_ID, consentPageId, mContext)
        }

    override var consentPageUrl: String?
        get() = SharedPrefHelper.getString(CONSENT_PAGE_URL, mContext)
        set(consentPageUrl) {
            SharedPrefHelper.putString(CONSENT_PAGE_URL, consentPageUrl, mContext)
        }

    override var consentPageContent: String?
        get() = SharedPrefHelper.getString(CONSENT_PAGE_CONTENT, mContext)
        set(consentPageContent) {
            SharedPrefHelper.putString(CONSENT_PAGE_CONTENT, consentPageContent, mContext)
        }

    override var minDays: Int
        get() = SharedPrefHelper.getInt(mContext, MIN_DAYS)
        set(minDays) {
            SharedPrefHelper.putInt(mContext, MIN_DAYS, minDays)
        }

    override var minLaunches: Int
        get() = SharedPrefHelper.getInt(mContext, MIN_LAUNCHES)
        set(minLaunches) {
            SharedPrefHelper.putInt(mContext, MIN_LAUNCHES, minLaunches)
        }

    /**
     * Reads true until something has been stored, while consentStringLocked below reads false.
     */
    override var shouldAskConsent: Boolean
        get() = SharedPrefHelper.getBooleanWithDefault(mContext, SHOULD_ASK_CONSENT, true)
        set(shouldAskConsent) {
            SharedPrefHelper.putBoolean(mContext, SHOULD_ASK_CONSENT, shouldAskConsent)
        }

    override var consentStringLocked: Boolean
        get() = SharedPrefHelper.getBooleanWithDefault(mContext, CONSENT_STRING_LOCKED, false)
        set(consentStringLocked) {
            SharedPrefHelper.putBoolean(mContext, CONSENT_STRING_LOCKED, consentStringLocked)
        }

    /**
     * String fields are always overwritten: a response without consent_page_url stores an empty
     * string. Numeric and boolean fields keep their stored value when absent, so {"min_days": 3}
     * sets minDays to 3 and leaves minLaunches as it was.
     */
    override fun updateFromJSON(json: JSONObject) {
        consentPageId = json.optString("consent_page_id") ?: ""
        consentPageUrl = json.optString("consent_page_url") ?: ""
        consentPageContent = json.optString("consent_page_content") ?: ""
        minDays = json.optInt("min_days", minDays)
        minLaunches = json.optInt("min_launches", minLaunches)
        shouldAskConsent =
            json.optBoolean("should_ask_for_consent", shouldAskConsent)
        consentStringLocked =
            json.optBoolean("iab_consent_string_locked", consentStringLocked)
    }

    /**
     * Both values must be non-null, non-empty and not the literal text "null". For example, a URL
     * that is set with content "" gives false and logs both flags; the logs are written only on
     * failure.
     */
    override fun checkConsentConfigContentOk(): Boolean {
        val pageContentOk = consentPageContent != "null" && !"".equals(consentPageContent) && consentPageContent != null
        val pageUrlOk = consentPageUrl != "null" && !"".equals(consentPageUrl) && consentPageUrl != null
        if (!pageContentOk || !pageUrlOk) {
            LogManager.logInternal(TAG, "PageContent != null: $pageContentOk", LogManager.Level.DEBUG)
            LogManager.logInternal(TAG, "PageUrl != null: $pageUrlOk", LogManager.Level.DEBUG)
        }
        return pageContentOk && pageUrlOk
    }
}
