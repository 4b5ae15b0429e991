/*
 * Holds the rules that decide whether and when the location dialog may show, along with the
 * bookkeeping that feeds them. isDisplayAllowed checks the platform level and two permission
 * tests. decideDisplay adds the on-demand grant check, then picks RETRY once a display time is
 * stored or FIRST_TIME before that, each gated by its own launch and day thresholds. Those
 * thresholds come from applyRemoteConfig, and the counters and timestamps come from the record and
 * increment methods that LocDialogManager calls. All of it is read and written through a
 * LocDialogStorage that defaults to LocDialogPreferences.
 */
package com.lorveria.locdialog

import android.content.Context
import android.os.Build
import com.lorveria.device.DeviceSettings
import com.lorveria.device.LaunchCounter
import com.lorveria.device.SystemState
import com.lorveria.helper.LogManager
import com.lorveria.permissions.LocPermissionManager
import com.lorveria.permissions.PermissionUtils
import com.lorveria.toolbox.SPTLocDialog
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object LocDialogPolicy {
    private fun backgroundNotGranted(context: Context): Boolean {
        // Negates hasLocationAccessForSdk, so the dialog stays possible only while that check
        // fails.
        val missing = !PermissionUtils().hasLocationAccessForSdk(context)
        LogManager.debug(TAG, "Background Not Granted: $missing")
        return missing
    }

    private fun foregroundAlreadyGranted(context: Context): Boolean {
        // Passes through the result of isBackgroundMissingOnQ unchanged; isDisplayAllowed needs it
        // to be true.
        val granted = PermissionUtils().isBackgroundMissingOnQ(context)
        LogManager.debug(TAG, "Foreground already granted: $granted")
        return granted
    }

    private fun needsForegroundGrant(context: Context): Boolean {
        // True only in on-demand mode while location is not yet granted; decideDisplay then
        // returns NONE.
        return DeviceSettings.isOnDemandLocation(context) && !LocPermissionManager.isLocationGranted(context)
    }

    /**
     * Evaluated left to right and stops at the first false, so below Android 10 neither permission
     * check runs or logs.
     */
    fun isDisplayAllowed(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        backgroundNotGranted(context) &&
        foregroundAlreadyGranted(context)

    fun decideDisplay(
        context: Context,
        state: LaunchCounter = SystemState.getInstance(context),
        store: LocDialogStorage = LocDialogPreferences,
        displayAllowed: Boolean = isDisplayAllowed(context),
    ): LocDialogManager.DisplayDecision {
        if (!displayAllowed || needsForegroundGrant(context))
            return LocDialogManager.DisplayDecision.NONE

        // A stored display time of 0 counts as never shown, so FIRST_TIME is possible only before
        // the first display and RETRY only after it. When the retry rules fail after a display,
        // the result is NONE.
        val hasLastDisplay = hasLastDisplayTime(context, store)
        if (hasLastDisplay && canRetry(context, state, store))
            return LocDialogManager.DisplayDecision.RETRY

        if (!hasLastDisplay && canShowFirstTime(context, store))
            return LocDialogManager.DisplayDecision.FIRST_TIME

        return LocDialogManager.DisplayDecision.NONE
    }

    fun recordRequest(context: Context, store: LocDialogStorage = LocDialogPreferences) {
        // The display time written here is the value hasLastDisplayTime and canRetry later read.
        store.setLastPrepopupDisplayDate(context, System.currentTimeMillis())
        incrementDisplayCount(context, store)
    }

    fun recordRetry(context: Context, store: LocDialogStorage = LocDialogPreferences) =
        incrementRetryCount(context, store)

    fun recordDialogResult(context: Context, accepted: Boolean, store: LocDialogStorage = LocDialogPreferences) {
        // Stores the answer time and result; decideDisplay does not consult either value.
        store.setLastRequestTime(context, System.currentTimeMillis())
        store.setAcceptedPrepopup(context, accepted)
    }

    fun incrementLaunchCount(context: Context, store: LocDialogStorage = LocDialogPreferences) {
        // This is the launch count that tooSoonAfterLaunches compares against the first-display
        // minimum.
        val current = store.getLaunchCount(context)
        store.setLaunchCount(context, current + 1)
    }

    private fun incrementRetryCount(context: Context, store: LocDialogStorage) {
        val current = store.getRetryCount(context)
        store.setRetryCount(context, current + 1)
    }

    private fun incrementDisplayCount(context: Context, store: LocDialogStorage) {
        val current = store.getDisplayCount(context)
        store.setDisplayCount(context, current + 1)
    }

    fun applyRemoteConfig(
        context: Context,
        json: JSONObject,
        store: LocDialogStorage = LocDialogPreferences,
    ) {
        // Without a location_request key nothing changes. Inside it, each absent key leaves its
        // stored threshold untouched, a non-object value fails the cast with ClassCastException,
        // and a non-numeric value makes getInt throw JSONException.
        if (!json.has("location_request")) return
        (json.get("location_request") as JSONObject).let {
            if (it.has("ios_promote_min_days")) store.setFirstDisplayMinDays(context, it.getInt("ios_promote_min_days"))
            if (it.has("ios_promote_min_launches")) store.setFirstDisplayMinLaunches(context, it.getInt("ios_promote_min_launches"))

            if (it.has("number_max_retry")) store.setMaxRetryCount(context, it.getInt("number_max_retry"))
            if (it.has("retry_min_days")) store.setRetryMinDays(context, it.getInt("retry_min_days"))
            if (it.has("retry_min_launches")) store.setRetryMinLaunches(context, it.getInt("retry_min_launches"))
        }
    }

    private fun hasLastDisplayTime(context: Context, store: LocDialogStorage) =
        store.getLastSystemRequestDate(context) != 0L

    fun canShowFirstTime(context: Context, store: LocDialogStorage): Boolean =
        !tooSoonAfterLaunches(context, store) &&
            !tooSoonSinceDisplay(context, store).also {
                if (!it) LogManager.debug(TAG, "SDK allowed to display first time locDialog")
            }

    fun wrapDialog(dialog: SPTLocDialog?): LocDialog = dialog?.let(::LocDialog)
        ?: LocDialog(isDefaultConfig = true)

    private fun tooSoonAfterLaunches(context: Context, store: LocDialogStorage): Boolean {
        val required = store.getFirstDisplayMinLaunches(context)
        val current = store.getLaunchCount(context)
        // For example, with 5 required and 4 counted launches, 4 < 5, so the first display waits.
        if (current < required) {
            LogManager.debug(TAG, "Can't display: $current/$required launches")
            return true
        }
        return false
    }

    private fun tooSoonSinceDisplay(
        context: Context,
        store: LocDialogStorage,
        millis: Long = store.getForegroundGrantTime(context),
    ): Boolean {
        val minDays = store.getFirstDisplayMinDays(context)
        // Days are measured from the stored foreground grant time and truncated. With minDays 3
        // and a grant 71 hours ago, days is 2, so it is still too soon. A grant time in the future
        // gives a negative count and also blocks.
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis)
        if (days < minDays) {
            LogManager.debug(TAG, "Can't display: $days/$minDays days")
            return true
        }
        return false
    }

    /**
     * Checks run in order; the first failing one returns false and logs only its own reason.
     * millis defaults to the time elapsed since the stored display time.
     */
    fun canRetry(
        context: Context,
        state: LaunchCounter,
        store: LocDialogStorage,
        millis: Long = System.currentTimeMillis() - store.getLastSystemRequestDate(context),
    ): Boolean = if (!store.isRetryNeeded(context)) {
        LogManager.debug(TAG, "No need to retry")
        false
    } else if (retriedTooManyTimes(context, store)) {
        false
    } else if (tooFewLaunchesToRetry(context, state, store)) {
        false
    } else if (tooSoonToRetry(context, store, millis)) {
        false
    } else {
        LogManager.debug(TAG, "SDK allowed to display retry locDialog")
        true
    }

    private fun retriedTooManyTimes(context: Context, store: LocDialogStorage): Boolean {
        val retries = store.getRetryCount(context)
        val max = store.getMaxRetryCount(context)
        // For example, with a max of 2, retry counts 0 and 1 pass and 2 blocks. Since recordRetry
        // counts before each retry display, at most two retries show.
        if (retries >= max) {
            LogManager.debug(TAG, "Retried too many times")
            return true
        }
        return false
    }

    private fun tooFewLaunchesToRetry(
        context: Context,
        state: LaunchCounter,
        store: LocDialogStorage,
    ): Boolean {
        val required = store.getRetryMinLaunches(context)
        // Compares the LaunchCounter's count, not the launch count kept in the store for the first
        // display.
        if (state.getLaunchCount() < required) {
            LogManager.debug(TAG, "Can't retry: ${state.getLaunchCount()}/$required launches")
            return true
        }
        return false
    }

    private fun tooSoonToRetry(context: Context, store: LocDialogStorage, millis: Long): Boolean {
        val required = store.getRetryMinDays(context)
        // Days are truncated: with 1 required and 23 hours elapsed, days is 0, so the retry waits.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        if (days < required) {
            LogManager.debug(TAG, "Can't retry: $days/$required days")
            return true
        }
        return false
    }

    /**
     * Shares its log tag with LocDialogManager, so lines from both classes appear under one tag.
     */
    private const val TAG = "LocDialogManager"
}
