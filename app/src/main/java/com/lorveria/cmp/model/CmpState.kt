/*
 * Persists consent state in shared preferences, one key per value, and serves it through two
 * interfaces, ConsentState and CmpData. The CmpData methods mostly forward to the ConsentState
 * accessors, so both views read and write the same entries. Construction migrates a legacy JSON
 * blob into those keys first. In the request flow, markConsentRequested records a shown request
 * and resets the launch counter, incrementLaunchCount counts launches in between, and
 * setPostConsentsSucceeded records whether the last upload failed. Nothing is cached, so each
 * getter reads storage again.
 */
package com.lorveria.cmp.model

import android.content.Context
import com.lorveria.helper.ConsentsListUtils
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONObject

/**
 * CMP state persisted in shared preferences
 */
internal class CmpState(context: Context) : ConsentState, CmpData {
    /**
     * Application context is kept so the instance holds no reference to an activity; it must stay
     * above init, which uses it.
     */
    private val appContext: Context = context.applicationContext

    companion object {
        private const val TAG = "SPTCmpState"
        private const val OLD_PREFS = "SPTCmpState"
        private const val CONSENTS_REQUESTED = "ConsentsRequested"
        private const val LAST_CONSENT_REQUEST_TIME = "LastConsentRequestTime"
        private const val CONSENT_LIST_STRING = "ConsentListString"
        private const val CMP_VIEW_ACTION_STRING = "CmpViewActionsString"
        private const val LAST_ACTION_STRING = "LastActionString"
        private const val LAST_CONSENT_LIST_VERSION = "LastConsentListVersion"
        private const val NB_LAUNCHES_SINCE_LAST_REQUEST = "NbLaunchesSinceLastRequest"
        private const val LAST_FAILED_POST_CONSENTS_DATE = "LastFailedPostConsentsDate"
        private const val VENDORS_CONSENT = "VendorsConsent"
        private const val CUSTOM_CONSENT = "CustomConsent"
        /**
         * Separate from the consent_page_id key CmpConfig uses, so the two classes keep
         * independent page ids.
         */
        private const val CONSENT_PAGE_ID = "CmpConsentPageId"
    }

    init {
        legacyToCurrentState()
    }

    /**
     * Copies the legacy fields through the setters and deletes the blob afterwards. Absent fields
     * are still written, with the JSON defaults: empty string for text, 0 for numbers and false
     * for the requested flag.
     */
    private fun legacyToCurrentState() {
        val serverConfig =
            if (SharedPrefHelper.hasKey(OLD_PREFS, appContext)) SharedPrefHelper.getString(
                OLD_PREFS,
                appContext
            ) else null
        if (serverConfig != null && serverConfig.isNotEmpty()) {
            val jsonRes = JSONObject(serverConfig)
            setConsentListString(jsonRes.optString("consentListString"))
            setLastConsentListVersion(jsonRes.optString("lastConsentListVersion"))
            setLastFailedPostConsentsDate(jsonRes.optLong("lastFailedPostConsentsDate"))
            setConsentsRequested(jsonRes.optBoolean("consentsRequested"))
            setLastConsentRequestTime(jsonRes.optLong("lastConsentRequestTime"))
            setNbLaunchesSinceLastRequest(jsonRes.optInt("nbLaunchesSinceLastRequest"))
            setCmpViewActionsString(jsonRes.optString("mCmpViewActionsString"))
            setLastActionString(jsonRes.optString("mLastActionString"))
            SharedPrefHelper.remove(appContext, OLD_PREFS)
        }
    }

    fun getLastConsentRequestTime(): Long {
        return SharedPrefHelper.getLong(appContext, LAST_CONSENT_REQUEST_TIME)
    }

    override fun setLastConsentRequestTime(lastConsentRequestTime: Long) {
        SharedPrefHelper.putLong(
            appContext,
            LAST_CONSENT_REQUEST_TIME,
            lastConsentRequestTime
        )
    }

    override fun getLastFailedPostConsentsDate(): Long {
        return SharedPrefHelper.getLong(appContext, LAST_FAILED_POST_CONSENTS_DATE)
    }

    fun setLastFailedPostConsentsDate(lastFailedPostConsentsDate: Long) {
        SharedPrefHelper.putLong(
            appContext,
            LAST_FAILED_POST_CONSENTS_DATE,
            lastFailedPostConsentsDate
        )
    }

    override fun getLastConsentListVersion(): String? {
        return SharedPrefHelper.getString(LAST_CONSENT_LIST_VERSION, appContext)
    }

    override fun setLastConsentListVersion(lastConsentListVersion: String?) {
        SharedPrefHelper.putString(
            LAST_CONSENT_LIST_VERSION,
            lastConsentListVersion,
            appContext
        )
    }

    override fun getConsentListString(): String? {
        return SharedPrefHelper.getString(CONSENT_LIST_STRING, appContext)
    }

    override fun setConsentListString(consentListString: String?) {
        SharedPrefHelper.putString(
            CONSENT_LIST_STRING,
            consentListString,
            appContext
        )
    }


    /**
     * Returns null when nothing is stored, when the text is blank, or when parsing or simplifying
     * throws; the exception is logged at error level and not rethrown.
     */
    override fun getConsentListObject(): JSONObject? {
        var res: JSONObject? = null
        val consentListString = getConsentListString()
        if (consentListString != null && !consentListString.isBlank()) {
            try {
                res =
                    ConsentsListUtils.simplifyConsentsList(getConsentListString()?.let { JSONObject(it) })
            } catch (e: Exception) {
                LogManager.logInternal(TAG, e.toString(), LogManager.Level.ERROR)
            }
        }
        return res
    }

    override fun getCmpViewActionsString(): String? {
        return SharedPrefHelper.getString(CMP_VIEW_ACTION_STRING, appContext)
    }

    override fun setCmpViewActionsString(cmpViewActionsString: String?) {
        SharedPrefHelper.putString(CMP_VIEW_ACTION_STRING, cmpViewActionsString, appContext)
    }

    override fun getLastActionString(): String? {
        return SharedPrefHelper.getString(LAST_ACTION_STRING, appContext)
    }

    override fun setLastActionString(lastActionString: String?) {
        SharedPrefHelper.putString(LAST_ACTION_STRING, lastActionString, appContext)
    }

    override fun isConsentsRequested(): Boolean {
        return SharedPrefHelper.getBoolean(appContext, CONSENTS_REQUESTED)
    }

    override fun setConsentsRequested(requested: Boolean) {
        SharedPrefHelper.putBoolean(
            appContext,
            CONSENTS_REQUESTED,
            requested
        )
    }


    override fun getNbLaunchesSinceLastRequest(): Int {
        return SharedPrefHelper.getInt(appContext, NB_LAUNCHES_SINCE_LAST_REQUEST)
    }

    override fun setNbLaunchesSinceLastRequest(nbLaunchesSinceLastRequest: Int) {
        SharedPrefHelper.putInt(
            appContext,
            NB_LAUNCHES_SINCE_LAST_REQUEST,
            nbLaunchesSinceLastRequest
        )
    }

    /**
     * The request time is only written while it reads 0, so it records the first request: a call
     * at time T stores T, and a later call keeps T. The flag and the reset counter are updated on
     * every call.
     */
    override fun markConsentRequested() {
        setConsentsRequested(true)
        setNbLaunchesSinceLastRequest(0)
        if (getLastConsentRequestTime() == 0L) {
            setLastConsentRequestTime(System.currentTimeMillis())
        }
    }

    /**
     * A stored 0 means the last upload did not fail; a failure stores the current epoch
     * milliseconds, which getLastFailedPostConsentsDate then returns.
     */
    override fun setPostConsentsSucceeded(succeeded: Boolean) {
        setLastFailedPostConsentsDate(if (succeeded) 0L else System.currentTimeMillis())
    }

    /**
     * Returns the count read before the write: with 4 stored it stores 5 and returns 4, so the
     * first launch after markConsentRequested returns 0.
     */
    override fun incrementLaunchCount(): Int {
        val nbLaunchesSinceLastRequest = getNbLaunchesSinceLastRequest()
        setNbLaunchesSinceLastRequest(nbLaunchesSinceLastRequest + 1)
        return nbLaunchesSinceLastRequest
    }

    // CmpData, on the same stored values

    override fun isConsentAsked(): Boolean = isConsentsRequested()

    override fun setConsentAsked(asked: Boolean) = setConsentsRequested(asked)

    /**
     * Clears only the view actions and last action; the consent list, request flag, counter and
     * timestamps stay as stored.
     */
    override fun reset() {
        setCmpViewActionsString(null)
        setLastActionString(null)
    }

    /**
     * A key whose value is null is left out, since JSONObject.put removes the mapping for null, so
     * a state without a consent list has no consentsList entry. version comes from getVersion, not
     * the raw version string.
     */
    override fun toJson(): JSONObject = JSONObject()
        .put("consentsList", getConsentListString())
        .put("consentsRequested", isConsentsRequested())
        .put("lastConsentRequestTime", getLastConsentRequestTime())
        .put("nbLaunchesSinceLastRequest", getNbLaunchesSinceLastRequest())
        .put("consentPageId", getConsentPageId())
        .put("version", getVersion())

    override fun getConsentsList(): String? = getConsentListString()

    override fun setConsentsList(consentsList: String?) = setConsentListString(consentsList)

    override fun setUploadSucceeded(succeeded: Boolean) = setPostConsentsSucceeded(succeeded)

    /**
     * Shares markConsentRequested's rule, so displaying the CMP again does not move the first
     * request time.
     */
    override fun markCmpDisplayed() = markConsentRequested()

    override fun getLaunchCount(): Int = getNbLaunchesSinceLastRequest()

    override fun setLaunchCount(launchCount: Int) = setNbLaunchesSinceLastRequest(launchCount)

    override fun setVendorsConsent(vendorsConsent: String?) =
        SharedPrefHelper.putString(VENDORS_CONSENT, vendorsConsent, appContext)

    override fun setCustomConsent(customConsent: String?) =
        SharedPrefHelper.putString(CUSTOM_CONSENT, customConsent, appContext)

    /**
     * setLastCmpTime and getLastUpdateTime both use the request-time entry. A nonzero time set
     * here also stops markConsentRequested from overwriting it.
     */
    override fun setLastCmpTime(time: Long) = setLastConsentRequestTime(time)

    override fun getLastUpdateTime(): Long = getLastConsentRequestTime()

    override fun getConsentPageId(): String? = SharedPrefHelper.getString(CONSENT_PAGE_ID, appContext)

    override fun setConsentPageId(consentPageId: String?) =
        SharedPrefHelper.putString(CONSENT_PAGE_ID, consentPageId, appContext)

    /**
     * Parses the stored version string: "12" gives 12, while null or non-numeric text such as "v2"
     * gives 0.
     */
    override fun getVersion(): Int = getLastConsentListVersion()?.toIntOrNull() ?: 0
}
