/*
 * Persists the location dialog's counters, timestamps, flags, remote thresholds and custom dialog
 * through SharedPrefHelper, one key per value, implementing LocDialogStorage for LocDialogPolicy.
 * LocDialogManager writes the display time, the display and retry counts and the retry flag each
 * time the dialog shows. LocDialogPolicy writes thresholds from remote config and reads them back
 * when deciding. The custom dialog is kept as Gson JSON text. Each method reads or writes through
 * SharedPrefHelper directly, with no caching in this object.
 */
package com.lorveria.locdialog

import android.content.Context
import com.google.gson.Gson
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.toolbox.SPTLocDialog

object LocDialogPreferences : LocDialogStorage {
    /**
     * A single key backs the display-time setter and both display-date getters.
     */
    private const val PREPOP_LAST_DISPLAY_MS = "LOC_DIALOG_LAST_DISPLAY_TIME"
    private const val PREPOP_LAST_REQUEST_MS = "LOC_DIALOG_LAST_REQUEST_TIME"
    private const val PREPOP_IS_ACCEPTED = "LOC_DIALOG_DIALOG_ACCEPTED"
    private const val PREPOP_LAUNCHES_FOREGROUND = "LOC_DIALOG_LAUNCH_SINCE_FOREGROUND"
    private const val PREPOP_LAUNCHES_LAST_REQ = "LOC_DIALOG_LAUNCHES_SINCE_LAST_REQUEST"
    private const val PREPOP_NEED_RETRY = "LOC_DIALOG_NEED_RETRY"
    private const val PREPOP_SERVER_NAME = "LOC_DIALOG_CUSTOM_DIALOG"
    private const val PREPOP_DATE_FOREGROUND_GRANTED = "LOC_DIALOG_FOREGROUND_GRANT_TIME"
    private const val PREPOP_NB_TIMES_DISPLAYED = "LOC_DIALOG_NB_TIMES_DISPLAYED"
    private const val PREPOP_NB_RETRY = "LOC_DIALOG_NB_RETRY"
    private val PREPOP_DAYS = "LOC_DIALOG_MIN_DAYS"
    private val PREPOP_LAUNCHES = "LOC_DIALOG_MIN_LAUNCHES"

    private val RETRY_DAYS = "LOC_DIALOG_RETRY_MIN_DAYS"
    private val RETRY_LAUNCHES = "LOC_DIALOG_RETRY_MIN_LAUNCHES"

    private val RETRY_NUMBER = "LOC_DIALOG_MAX_RETRY"

    /**
     * Keep track of the last date the dialog was displayed
     */
    override fun setLastPrepopupDisplayDate(ctx: Context, timeMillis: Long) {
        SharedPrefHelper.putLong(ctx, PREPOP_LAST_DISPLAY_MS, timeMillis)
    }

    /**
     * Reads the time stored by setForegroundGrantTime, not the one setLastRequestTime writes.
     */
    override fun getForegroundGrantTime(ctx: Context) = SharedPrefHelper.getLong(ctx, PREPOP_DATE_FOREGROUND_GRANTED)
    override fun setLastRequestTime(ctx: Context, timeMillis: Long) {
        SharedPrefHelper.putLong(ctx, PREPOP_LAST_REQUEST_MS, timeMillis)
    }

    /**
     * Reads the display-time key that setLastPrepopupDisplayDate writes, so it returns the same
     * value as getLastPrepopupDisplayDate. hasLastDisplayTime and canRetry rely on that value.
     */
    override fun getLastSystemRequestDate(ctx: Context) = SharedPrefHelper.getLong(ctx, PREPOP_LAST_DISPLAY_MS)
    override fun getLastPrepopupDisplayDate(ctx: Context) = SharedPrefHelper.getLong(ctx, PREPOP_LAST_DISPLAY_MS)

    override fun setLaunchesSinceLastRequest(ctx: Context, launchSinceLastRequest: Int) =
        SharedPrefHelper.putInt(ctx, PREPOP_LAUNCHES_LAST_REQ, launchSinceLastRequest)
    /**
     * Keep track of the date the foreground location permission was granted.
     */
    fun setForegroundGrantTime(context: Context?, timeMillis: Long) {
        // A null context is ignored and nothing is written; otherwise the write goes through the
        // application context.
        if (context != null)
            SharedPrefHelper.putLong(
                context.applicationContext,
                PREPOP_DATE_FOREGROUND_GRANTED,
                timeMillis
            )
    }

    /**
     * Minimum number of days before the dialog can be displayed for the first time.
     */
    override fun setFirstDisplayMinDays(ctx: Context, value: Int) {
        SharedPrefHelper.putInt(ctx, PREPOP_DAYS, value)
    }

    /**
     * tooSoonSinceDisplay reads this as whole days, counted from the foreground grant time.
     */
    override fun getFirstDisplayMinDays(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_DAYS)

    /**
     * Minimum number of launches before the dialog can be displayed for the first time.
     */
    override fun setFirstDisplayMinLaunches(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, PREPOP_LAUNCHES, value)

    /**
     * Compared with getLaunchCount, the count raised by incrementLaunchCount.
     */
    override fun getFirstDisplayMinLaunches(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_LAUNCHES)

    override fun setRetryMinLaunches(ctx: Context, value: Int) {
        SharedPrefHelper.putInt(ctx, RETRY_LAUNCHES, value)
    }

    /**
     * LocDialogPolicy compares this with the LaunchCounter's count, not with getLaunchCount here.
     */
    override fun getRetryMinLaunches(ctx: Context) = SharedPrefHelper.getInt(ctx, RETRY_LAUNCHES)

    override fun setRetryMinDays(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, RETRY_DAYS, value)

    override fun getRetryMinDays(ctx: Context) = SharedPrefHelper.getInt(ctx, RETRY_DAYS)

    override fun setRetryCount(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, PREPOP_NB_RETRY, value)

    /**
     * Incremented once per retry display; retries stop when it reaches getMaxRetryCount.
     */
    override fun getRetryCount(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_NB_RETRY)

    override fun setMaxRetryCount(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, RETRY_NUMBER, value)

    override fun getMaxRetryCount(ctx: Context) = SharedPrefHelper.getInt(ctx, RETRY_NUMBER)
    /**
     * Keep track of the prepopup acceptance
     */

    override fun setAcceptedPrepopup(ctx: Context, accepted: Boolean) =
        SharedPrefHelper.putBoolean(ctx, PREPOP_IS_ACCEPTED, accepted)

    /**
     * canRetry reads this first; while it is false, no retry is considered at all.
     */
    override fun isRetryNeeded(ctx: Context) = SharedPrefHelper.getBoolean(ctx, PREPOP_NEED_RETRY)

    override fun setLaunchCount(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, PREPOP_LAUNCHES_FOREGROUND, value)

    /**
     * Raised only by incrementLaunchCount, which LocDialogManager calls while display is allowed.
     */
    override fun getLaunchCount(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_LAUNCHES_FOREGROUND)

    /**
     * Raised once per showing by recordRequest.
     */
    override fun setDisplayCount(ctx: Context, value: Int) = SharedPrefHelper.putInt(ctx, PREPOP_NB_TIMES_DISPLAYED, value)

    override fun getDisplayCount(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_NB_TIMES_DISPLAYED)

    /**
     * Stores the whole dialog as Gson JSON text, which getCustomDialog turns back into an object.
     */
    fun saveCustomDialog(ctx: Context, value: SPTLocDialog) = SharedPrefHelper.putValueAsString(
        ctx,
        PREPOP_SERVER_NAME,
        Gson().toJson(value)
    )

    /**
     * Returns the stored custom dialog, or null if none was saved.
     */
    fun getCustomDialog(ctx: Context): SPTLocDialog? {
        val customDialog = SharedPrefHelper.getString(PREPOP_SERVER_NAME, ctx)
        // A missing value and an empty value both mean no custom dialog. Anything else is parsed
        // by Gson, so malformed text makes fromJson throw.
        return if (customDialog == null || customDialog == "") {
            null
        } else {
            Gson().fromJson(customDialog, SPTLocDialog::class.java)
        }
    }

    /**
     * Returns the answer time that recordDialogResult stores.
     */
    fun getLastRequestTime(ctx: Context) = SharedPrefHelper.getLong(ctx, PREPOP_LAST_REQUEST_MS)

    fun getLaunchesSinceLastRequest(ctx: Context) = SharedPrefHelper.getInt(ctx, PREPOP_LAUNCHES_LAST_REQ)

    /**
     * Whether a retry is necessary.
     *
     * Set to true when the dialog is shown and back to false
     * once the user accepts it.
     */
    fun setNeedRetry(ctx: Context, needRetry: Boolean) = SharedPrefHelper.putBoolean(ctx, PREPOP_NEED_RETRY, needRetry)

}
