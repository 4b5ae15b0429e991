/*
 * Drives location-permission requests: each public request method builds a permission array for
 * the OS level and hands it to PermissionUtils.requestPermissions, and most of them then record
 * the ask in the shared AuthState. requestGpsConsent is the gated path. Its defaults ask
 * PermissionUtils whether to skip, which LocPermType to request, and whether the launch-count and
 * elapsed-day thresholds from LocPermServerConfig are met. updateLocPermStatus writes askedBefore
 * or consentGiven, resets launchCount and stamps lastAskTime, so those thresholds restart from
 * each recorded ask. A shared-preference flag for on-demand background links this class to
 * PermissionUtils.shouldSkipConsentRequest.
 */
package com.lorveria.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.lorveria.LorveRia
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.permissions.model.AuthState
import com.lorveria.permissions.model.LocPermServerConfig
import org.json.JSONObject

/**
 * Manages location‐permission flows (foreground, background, dialogs, etc.),
 * plus loading/saving configuration from server and local settings.
 */
class LocPermissionManager @JvmOverloads constructor(
    context: Context,
    private val mUtils: PermissionUtils = PermissionUtils(),
    private val mConfig: LocPermServerConfig = LocPermServerConfig.loadConfig(context),
    private val mPermState: AuthState = AuthState.load(context),
    private val mContext: Context = context.applicationContext
) {

    /**
     * BOTH passes both checks below and NONE passes neither, so getPermissions and
     * canRequestLocPermission treat BOTH as a foreground and a background request at once.
     */
    enum class LocPermType {
        FOREGROUND,
        BACKGROUND,
        NONE,
        BOTH;
        fun isBackground(): Boolean = this == BACKGROUND || this == BOTH
        fun isForeground(): Boolean = this == FOREGROUND || this == BOTH
    }

    /**
     * Produced by PermissionUtils.getLocationStatus, passed to AuthState.updateStatus by
     * saveLocationStatus, and compared by hasStatusChanged against AuthState.locationStatus.
     */
    enum class LocationStatus {
        ALWAYS_DENIED,
        NOT_DETERMINED,
        DENIED,
        ALWAYS,
        WHEN_IN_USE
    }

    /**
     * Requests either a dialog‐based prompt or direct background location,
     * depending on OS level and flag.
     */
    @JvmOverloads
    fun requestWithDialog(
        activity: Activity?,
        useDialog: Boolean = true
    ): Boolean {
        // On Q (API 29) the dialog is never shown, whatever useDialog says, and background plus
        // fine location are requested directly. Every branch returns true, because
        // requestBackgroundLocation returns true unconditionally.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            requestBackgroundLocation(activity)
        } else if (useDialog) {
            LorveRia.locDialog.displayLocDialog(activity)
            true
        } else {
            requestBackgroundLocation(activity)
        }
    }

    /**
     * Requests foreground location when Android < Q.
     * Records the request in the permission state.
     */
    fun requestForegroundBelowQ(
        activity: Activity?
    ): Boolean {
        // Returns true only when a request was sent, which happens only below Q. On Q and later
        // nothing is requested and AuthState is not touched.
        var consentGiven = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val perm = LocPermType.FOREGROUND
            mUtils.requestPermissions(activity, getPermissions(perm))
            updateLocPermStatus(mContext, perm)
            consentGiven = true
        }
        return consentGiven
    }

    /**
     * Requests foreground location if fine location is not granted yet.
     */
    fun requestForegroundIfNeeded(
        activity: Activity?
    ) {
        try {
            if (activity == null) return
            // Asks only while fine location is missing. The on-demand background flag is set to
            // true together with the request, before AuthState records the foreground ask.
            if (!mUtils.hasFineLocation(activity)) {
                val perm = LocPermType.FOREGROUND
                mUtils.requestPermissions(activity, getPermissions(perm))
                saveOnDemandBgFlag(activity)
                updateLocPermStatus(activity, perm)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /** Request background location, plus fine location on Android Q. */
    fun requestBackgroundLocation(
        activity: Activity?
    ): Boolean {
        // Background is always in the list. On Q, fine location is added so one prompt covers
        // both, while on other levels only background is requested. Returns true whatever the user
        // answers.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        mUtils.requestPermissions(activity, permissions.toTypedArray())
        return true
    }

    /** Request foreground location only. */
    fun requestForegroundOnly(
        activity: Activity?
    ): Boolean {
        // Unlike requestGpsConsent, this records nothing in AuthState, so the launch and day
        // thresholds are not reset by it.
        mUtils.requestPermissions(activity, getPermissions(LocPermType.FOREGROUND))
        return true
    }

    /**
     * Requests location permission when the consent status,
     * the permission type and the request timing allow it.
     */
    @JvmOverloads
    fun requestGpsConsent(
        mainActivity: Activity?,
        hasConsent: Boolean,
        wrongStatus: Boolean = mUtils.shouldSkipConsentRequest(mContext, hasConsent, mConfig),
        perm: LocPermType = mUtils.getLocPermType(mContext, mConfig.askMode),
        canRequest: Boolean = canRequestLocPermission(mContext, perm)
    ): Boolean {
        // Defaults are evaluated left to right, so canRequest is computed for the perm resolved
        // just before it. If perm is passed without canRequest, the timing check still runs for
        // the given perm. Returns true only when one of the three branches sent a request.
        var consentGiven = false
        if (mainActivity == null) return false

        LogManager.debug(TAG, " *************** Request Gps Consent ***************")
        LogManager.debug(TAG, "WrongS: $wrongStatus, perm: $perm, shouldRGPS: $canRequest")

        // wrongStatus true means the request must be skipped (see shouldSkipConsentRequest).
        if (!wrongStatus && canRequest) {
            // Only three cases send anything: foreground below R, background on Q, and foreground
            // on R and later. BOTH, NONE and background outside Q fall through and return false.
            // For example, on R with fine granted and background missing, getLocPermType gives
            // BACKGROUND and no request is made.
            if (LocPermType.FOREGROUND == perm && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                mUtils.requestPermissions(mainActivity, getPermissions(perm))
                updateLocPermStatus(mContext, perm)
                // On Q a foreground grant also marks on-demand background as allowed, which keeps
                // shouldSkipConsentRequest from skipping on on-demand devices.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                    saveOnDemandBgFlag(mContext, true)
                consentGiven = true
            } else if (LocPermType.BACKGROUND == perm && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                requestBackgroundLocation(mainActivity)
                updateLocPermStatus(mContext, perm)
                consentGiven = true
            } else if (LocPermType.FOREGROUND == perm && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestForegroundOnly(mainActivity)
                updateLocPermStatus(mContext, perm)
                consentGiven = true
            }
        }
        return consentGiven
    }

    /** Increment the launch counter. */
    fun incrementLaunchCount(context: Context) {
        mPermState.incrementLaunchCount(context)
    }

    /** Check if location‐permission config from server is enabled. */
    fun isConfigEnabled(): Boolean = mConfig.parsed

    /** Apply the "location_request" part of the given JSON to the server config. */
    fun applyServerConfig(context: Context, json: JSONObject) {
        // When the key is absent, parseJson is still called, with an empty JSONObject instead of
        // server data.
        var permConfig = JSONObject()
        if (json.has("location_request")) {
            permConfig = json.getJSONObject("location_request")
            if (permConfig == null) return
        }
        mConfig.parseJson(context, permConfig)
    }

    /** Persist current or given location status. */
    @JvmOverloads
    fun saveLocationStatus(
        context: Context,
        newStatus: LocationStatus = mUtils.getLocationStatus(context)
    ) {
        mPermState.updateStatus(context, newStatus)
    }

    /**
     * A null context makes the live status NOT_DETERMINED, so this reports a change whenever the
     * stored status is anything else.
     */
    @JvmOverloads
    fun hasStatusChanged(
        context: Context?,
        currentStatus: LocationStatus = mUtils.getLocationStatus(context),
        sentStatus: LocationStatus = mPermState.locationStatus
    ): Boolean = currentStatus != sentStatus

    // Private helpers

    private fun saveOnDemandBgFlag(context: Context, enabled: Boolean = true) {
        // isOnDemandServerBgEnabled reads this same key, and shouldSkipConsentRequest relies on it
        // alone on on-demand devices.
        SharedPrefHelper.putBoolean(context, "onDemandServerBasedBg", enabled)
    }

    /**
     * The timing thresholds are checked first. On Q and later, a background or BOTH request also
     * needs fine location already granted. Example: BOTH on Q only arises with fine missing, so it
     * yields false here even when the timing passes.
     */
    private fun canRequestLocPermission(
        context: Context,
        permType: LocPermType,
        utils: PermissionUtils = mUtils
    ): Boolean {
        val requestTimeCheck = checkRequestTiming(permType.isBackground())
        if (!requestTimeCheck) {
            LogManager.debug(TAG, "Couldn't ask for loc permission, timing not matching")
            return false
        }
        var canRequest = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogManager.debug(TAG, "Server Ask Type: " + mConfig.askMode)
            LogManager.debug(TAG, "While in Use: " + utils.hasFineLocation(context))
            canRequest = !permType.isBackground() || utils.hasFineLocation(context)
        }
        return canRequest
    }

    /**
     * Background asks use consentGiven as their already-asked marker and foreground asks use
     * askedBefore, matching what updateLocPermStatus sets for each type. Foreground uses the ask
     * thresholds the first time and the retry thresholds afterwards, while background uses the
     * iosPromote thresholds either way.
     */
    private fun checkRequestTiming(isBackground: Boolean): Boolean {
        val askedBefore = if (isBackground) {
            mPermState.consentGiven
        } else {
            mPermState.askedBefore
        }
        return if (askedBefore) {
            mUtils.checkRetryConditions(isBackground, mPermState, mConfig)
        } else {
            mUtils.checkFirstRequest(isBackground, mPermState, mConfig)
        }
    }

    /**
     * Foreground always includes fine, with coarse added above R (API 31 and later). A
     * non-foreground type gets coarse, plus background on Q for background types. Example: BOTH on
     * Q gives fine and background; FOREGROUND on API 31 gives fine and coarse; BACKGROUND on R
     * gives coarse only.
     */
    private fun getPermissions(type: LocPermType): Array<String> {
        val perms = mutableListOf<String>()
        if (type.isForeground()) {
            perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (type.isBackground() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            perms.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return perms.toTypedArray()
    }

    /**
     * NONE returns before anything is saved. Every other type resets launchCount to 0 and stamps
     * lastAskTime, so the next timing check counts launches and days from this ask.
     */
    private fun updateLocPermStatus(context: Context, permType: LocPermType) {
        LogManager.debug(TAG, "update LocPermStatus")
        when (permType) {
            LocPermType.FOREGROUND -> mPermState.askedBefore = true
            LocPermType.BACKGROUND -> mPermState.consentGiven = true
            LocPermType.BOTH -> {
                mPermState.askedBefore = true
                mPermState.consentGiven = true
            }
            else -> return
        }
        mPermState.launchCount = 0
        mPermState.lastAskTime = System.currentTimeMillis()
        mPermState.save(context)
    }

    companion object {
        private const val TAG = "LocPermissionManager"

        fun isOnDemandServerBgEnabled(context: Context): Boolean {
            return SharedPrefHelper.getBoolean(context, "onDemandServerBasedBg")
        }

        /**
         * True when the fine or coarse location permission is granted.
         */
        @JvmStatic
        fun isLocationGranted(context: Context): Boolean {
            // Uses a fresh PermissionUtils, so the check needs no manager instance and loads no
            // server config or AuthState.
            val utils = PermissionUtils()
            return utils.hasFineLocation(context) || utils.hasCoarseLocation(context)
        }
    }
}
