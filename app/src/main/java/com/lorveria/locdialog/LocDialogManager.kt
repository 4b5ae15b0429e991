/*
 * Decides when to show the location dialog on Android 11 and up, shows it, and handles the user's
 * answer. tryShowLocDialog asks LocDialogPolicy for a FIRST_TIME, RETRY or NONE decision.
 * requestOnDemand skips that decision and shows the dialog whenever display is allowed in
 * on-demand mode. Both paths meet in showDialog, which stamps the display time, counts the display
 * and marks a retry as needed before presenting. The answer comes back through
 * DialogResultListener, which stores it, forwards it to the app callback and reports it;
 * acceptance is reported after a delay on a main-thread handler.
 */
package com.lorveria.locdialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.lorveria.ProximityManager
import com.lorveria.LorveRia
import com.lorveria.device.DeviceSettings
import com.lorveria.helper.LogManager
import com.lorveria.locdialog.LocDialogPolicy.applyRemoteConfig
import com.lorveria.locdialog.LocDialogPolicy.decideDisplay
import com.lorveria.locdialog.LocDialogPolicy.incrementLaunchCount
import com.lorveria.locdialog.LocDialogPolicy.isDisplayAllowed
import com.lorveria.locdialog.LocDialogPolicy.recordDialogResult
import com.lorveria.locdialog.LocDialogPolicy.recordRequest
import com.lorveria.locdialog.LocDialogPolicy.recordRetry
import com.lorveria.locdialog.LocDialogPolicy.wrapDialog
import com.lorveria.locdialog.LocDialogPreferences.getCustomDialog
import com.lorveria.locdialog.LocDialogPreferences.setNeedRetry
import com.lorveria.metadata.config.RemoteConfig
import com.lorveria.toolbox.SPTCallbacks
import com.lorveria.toolbox.SPTLocDialog
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class LocDialogManager {
    /**
     * Bound to the main looper, so delayed acceptance reports always run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var dialogListener: SPTLocDialog.DialogActionListener? = null
    private var actionCallback: SPTCallbacks.LocDialogActionCallback? = null
    /**
     * Starts as the default config and is replaced only when a custom dialog is stored. If none is
     * stored later, the last config set stays in use.
     */
    private var config = LocDialog(isDefaultConfig = true)

    fun showIfEligible(context: Context) {
        // Counts this launch only while display is allowed, so launches made while the permission
        // state rules the dialog out do not bring the first display closer.
        if (isDisplayAllowed(context))
            incrementLaunchCount(context)
    }

    fun requestOnDemand(activity: Activity?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || activity == null)
            return false
        val context = activity.applicationContext ?: return false
        if (isDisplayAllowed(context) &&
            DeviceSettings.getLocationRequestMode(activity) == LorveRia.LocationRequestMode.onDemand
        ) {
            showDialog(activity)
            return true
        }
        return false
    }

    private fun showDialog(activity: Activity) {
        getCustomDialog(activity)?.let { config = wrapDialog(it) }
        dialogListener = createDialogListener(activity)
        // The display time is written before the dialog shows, so any later decideDisplay sees a
        // previous display and only the RETRY path can fire. Setting the retry flag next keeps
        // that path open until the user accepts.
        recordRequest(activity)
        setNeedRetry(activity, true)
        LocDialogPresenter(config, dialogListener).show(activity)
    }

    fun tryShowLocDialog(activity: Activity?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || activity == null)
            return false
        val context = activity.applicationContext
        // For example, a first display stores the display time, so on the next call hasLastDisplay
        // is true and the result is RETRY or NONE, never FIRST_TIME again.
        return when (decideDisplay(context)) {
            DisplayDecision.FIRST_TIME -> {
                startFirstTime(activity)
                true
            }
            DisplayDecision.RETRY -> {
                startRetry(activity)
                true
            }
            DisplayDecision.NONE -> false
        }
    }

    private fun startFirstTime(activity: Activity) = showDialog(activity)

    private fun startRetry(activity: Activity) {
        // The retry count goes up before the dialog shows, so it counts retries started, whether
        // or not the user answers.
        recordRetry(activity.applicationContext)
        showDialog(activity)
    }

    private fun createDialogListener(activity: Activity) =
        DialogResultListener(activity, this)

    fun applyServerConfig(context: Context, json: JSONObject) =
        applyRemoteConfig(context, json)

    fun setActionCallback(callback: SPTCallbacks.LocDialogActionCallback) {
        actionCallback = callback
    }

    private fun reportAcceptance(context: Context, accepted: Boolean) =
        LocDialogReporter().reportAcceptance(context, accepted)

    private fun scheduleAcceptanceReport(context: Context) {
        val delay = RemoteConfig.getInstance(context).sptPreferences.getSptWaitTime()
        // The wait time is read in seconds: a value of 30 posts the report 30,000 ms later.
        handler.postDelayed({ reportAcceptance(context, true) }, TimeUnit.SECONDS.toMillis(delay))
    }

    enum class DisplayDecision { FIRST_TIME, RETRY, NONE }

    class DialogResultListener(
        private val activity: Activity?,
        private val manager: LocDialogManager
    ) : SPTLocDialog.DialogActionListener {
        override fun onAction(accepted: Boolean) {
            // Below Android 11 answers are ignored, matching the gate in requestOnDemand and
            // tryShowLocDialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                return
            // With a null activity the answer is dropped: nothing is stored, forwarded or
            // reported.
            activity?.let {
                LogManager.debug(TAG, "LocDialog accepted: $accepted")
                recordDialogResult(it, accepted)
                // The app callback hears the answer before the retry flag is cleared and before
                // any report is sent.
                manager.actionCallback?.onAction(accepted)
                if (accepted) {
                    setNeedRetry(it, false)
                    ProximityManager.getInstance(it).requestBackgroundLocPermissionNoDialog(it)
                    // Acceptance is reported only after the configured delay, with accepted
                    // true.
                    manager.scheduleAcceptanceReport(it.applicationContext)
                } else {
                    // Refusal is reported at once, with accepted false.
                    manager.reportAcceptance(it.applicationContext, false)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LocDialogManager"
    }
}
