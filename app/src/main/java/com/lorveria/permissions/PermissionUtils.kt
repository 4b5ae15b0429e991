/*
 * Answers location-permission questions for LocPermissionManager. It reads grants through
 * ContextCompat.checkSelfPermission and turns them into a LocationStatus, or into the LocPermType
 * to request next, and it decides whether a consent request is skipped. The timing checks compare
 * AuthState's launchCount and lastAskTime with thresholds in LocPermServerConfig, picking the ask,
 * retry or iosPromote settings by step. Most checks take an sdkInt that defaults to
 * Build.VERSION.SDK_INT, so each OS branch can be driven with a given level, while getLocPermType
 * reads its level from SdkVersionHelper instead.
 */
package com.lorveria.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.lorveria.device.DeviceSettings
import com.lorveria.helper.LogManager
import com.lorveria.helper.SdkVersionHelper
import com.lorveria.permissions.LocPermissionManager.LocPermType
import com.lorveria.permissions.LocPermissionManager.LocationStatus
import com.lorveria.permissions.model.AuthState
import com.lorveria.permissions.model.LocPermServerConfig
import com.lorveria.permissions.model.LocPermServerConfig.ServerAskType
import java.util.concurrent.TimeUnit

class PermissionUtils : PermissionUtils2() {

    /**
     * Returns the current LocationStatus based on permission flags.
     */
    fun getLocationStatus(
        context: Context?,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): LocationStatus {
        // The checks run in order and the first match wins: a full grant for the SDK gives ALWAYS,
        // fine without background on Q and later gives WHEN_IN_USE, then come the two denial
        // checks on fine location, and anything else is NOT_DETERMINED. Below M, ALWAYS is
        // returned without checking any grant.
        if (context != null) {
            val appContext = context.applicationContext
            return when {
                hasLocationAccessForSdk(appContext, sdkInt) -> LocationStatus.ALWAYS
                isBackgroundMissingOnQ(appContext) -> LocationStatus.WHEN_IN_USE
                isPermanentlyDenied(appContext, Manifest.permission.ACCESS_FINE_LOCATION) -> LocationStatus.DENIED
                isBlocked(appContext, Manifest.permission.ACCESS_FINE_LOCATION) -> LocationStatus.ALWAYS_DENIED
                else -> LocationStatus.NOT_DETERMINED
            }
        }
        return LocationStatus.NOT_DETERMINED
    }

    /**
     * Checks if the app has “Always” location access for the given SDK.
     */
    @JvmOverloads
    fun hasLocationAccessForSdk(
        context: Context,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): Boolean {
        // Below M (API 23) there are no runtime grants, so access counts as present. M through P
        // need only fine; Q and later need fine plus background.
        if (sdkInt < Build.VERSION_CODES.M) return true
        return if (sdkInt < Build.VERSION_CODES.Q) {
            hasFineLocation(context)
        } else {
            hasFineLocation(context) && hasBackgroundLocation(context, sdkInt)
        }
    }

    /**
     * True if on Q+ and fine location is granted but background is not—
     * which implies WHEN_IN_USE status.
     */
    @JvmOverloads
    fun isBackgroundMissingOnQ(
        context: Context,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): Boolean {
        // Holds for Q and every later level, not only Q. It is true exactly when fine is granted
        // and background is not.
        return sdkInt >= Build.VERSION_CODES.Q && hasFineLocation(context) && !hasBackgroundLocation(context)
    }

    /**
     * Checks location access for the given SDK; used to pick the accuracy label.
     */
    fun hasLocationAccessCompat(
        context: Context,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): Boolean {
        // Gives the same result as hasLocationAccessForSdk for every level, including true below
        // M.
        if (sdkInt < Build.VERSION_CODES.M) return true
        if (sdkInt < Build.VERSION_CODES.Q) return hasFineLocation(context)
        return hasFineLocation(context) && hasBackgroundLocation(context, sdkInt)
    }

    fun getLocPermType(
        context: Context,
        serverAskType: ServerAskType,
        haveFineLocation: Boolean = hasFineLocation(context),
        haveBackgroundLoc: Boolean = hasBackgroundLocation(context)
    ): LocPermType {
        // On Q with fine missing, ALWAYS gives BOTH, WHEN_IN_USE_FIRST gives FOREGROUND, and any
        // other ask type gives BACKGROUND. Once fine is granted, Q always gives BACKGROUND, even
        // if background is already granted. On R and later, NONE means both are granted; below Q,
        // background is never returned.
        return when {
            // Pre-Q: only fine/none
            SdkVersionHelper.sdkVersion < Build.VERSION_CODES.Q -> {
                if (haveFineLocation) LocPermType.NONE else LocPermType.FOREGROUND
            }
            // Q: half‐permission logic based on server
            SdkVersionHelper.sdkVersion == Build.VERSION_CODES.Q -> {
                when {
                    !haveFineLocation &&
                            serverAskType == ServerAskType.ALWAYS ->
                        LocPermType.BOTH
                    !haveFineLocation &&
                            serverAskType == ServerAskType.WHEN_IN_USE_FIRST ->
                        LocPermType.FOREGROUND
                    else -> LocPermType.BACKGROUND
                }
            }
            // R+: foreground → background → none
            else -> {
                when {
                    !haveFineLocation -> LocPermType.FOREGROUND
                    !haveBackgroundLoc -> LocPermType.BACKGROUND
                    else -> LocPermType.NONE
                }
            }
        }
    }

    /**
     * Returns true when the consent request has to be skipped.
     */
    fun shouldSkipConsentRequest(
        context: Context,
        hasConsent: Boolean,
        config: LocPermServerConfig,
        status: Boolean = hasLocationAccessForSdk(context),
        onDemandLocation: Boolean = DeviceSettings.isOnDemandLocation(context)
    ): Boolean {
        // Order matters. An existing full grant skips first. On on-demand devices the answer
        // depends only on the stored flag, so askIfNoConsent is never consulted there. Otherwise,
        // missing consent skips unless the config allows asking without it.
        return when {
            status -> {
                LogManager.debug(TAG, "Location Always already granted")
                true
            }
            onDemandLocation -> !LocPermissionManager.isOnDemandServerBgEnabled(context)
            !hasConsent && !config.askIfNoConsent -> {
                LogManager.debug(TAG, "Ask no consent false")
                true
            }
            else -> false
        }
    }

    fun hasBackgroundLocation(
        context: Context,
        sdkInt: Int = Build.VERSION.SDK_INT
    ): Boolean {
        // Before Q, background is not a separate permission, so a fine-location grant stands for
        // it. Below M the same fine check is made directly.
        return if (sdkInt >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            hasFineLocation(context)
        } else {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    fun hasCoarseLocation(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasFineLocation(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On M and later with neither fine nor coarse granted, the outer test fails and the label is
     * fullAccuracy.
     */
    fun getAccuracyLabel(context: Context): String {
        // On M and above, hasLocationAccessCompat already requires fine location, so
        // reducedAccuracy there comes from a coarse-only grant.
        return if (hasLocationAccessCompat(context) || hasCoarseLocation(context)) {
            if (hasFineLocation(context)) "fullAccuracy" else "reducedAccuracy"
        } else {
            "fullAccuracy"
        }
    }

    /**
     * isSecondStep selects the iosPromote thresholds, otherwise the askMin ones. launchCount and
     * lastAskTime come from the same AuthState that LocPermissionManager resets after each
     * recorded ask.
     */
    fun checkFirstRequest(
        isSecondStep: Boolean,
        locPermState: AuthState,
        config: LocPermServerConfig,
        timeNow: Long = System.currentTimeMillis()
    ): Boolean {
        LogManager.debug(TAG, "checkFirstRequestConditions()")

        val lastTime = locPermState.lastAskTime
        val minLaunches = if (isSecondStep) config.iosPromoteMinLaunches
        else config.askMinLaunches
        val minDays = if (isSecondStep) config.iosPromoteMinDays
        else config.askMinDays
        return meetsLaunchAndTimeThreshold(
            minLaunches,
            locPermState.launchCount,
            minDays,
            lastTime,
            timeNow
        )
    }

    /**
     * Differs from checkFirstRequest only in using the retryMin thresholds when isSecondStep is
     * false. The second step uses the same iosPromote values in both methods.
     */
    fun checkRetryConditions(
        isSecondStep: Boolean,
        locPermState: AuthState,
        config: LocPermServerConfig,
        timeNow: Long = System.currentTimeMillis()
    ): Boolean {
        LogManager.debug(TAG, "checkRetryConditions()")

        val lastTime = locPermState.lastAskTime
        val minLaunches = if (isSecondStep) config.iosPromoteMinLaunches
        else config.retryMinLaunches
        val minDays = if (isSecondStep) config.iosPromoteMinDays
        else config.retryMinDays
        return meetsLaunchAndTimeThreshold(
            minLaunches,
            locPermState.launchCount,
            minDays,
            lastTime,
            timeNow
        )
    }

    /**
     * Shared logic for first- or retry-step requests:
     * checks both the number of app launches and
     * the number of days elapsed since the last ask.
     */
    private fun meetsLaunchAndTimeThreshold(
        minLaunches: Int,
        currentLaunches: Int,
        minDays: Int,
        lastTime: Long,
        timeNow: Long
    ): Boolean {
        // 1. Compute elapsed time and threshold
        val elapsedMs = timeNow - lastTime
        // Both tests must pass, and launches use >= while elapsed time uses a strict >. Example:
        // minLaunches 3, launchCount 3 and minDays 2 (172,800,000 ms) pass only after more than 48
        // hours; exactly 48 hours fails.
        val thresholdMs = TimeUnit.DAYS.toMillis(minDays.toLong())

        // 2. Check both launch count and elapsed-time threshold
        val conditionOk = (currentLaunches >= minLaunches) && (elapsedMs > thresholdMs)

        // 3. Debug logging
        val elapsedHours = TimeUnit.MILLISECONDS.toHours(elapsedMs)
        // toHours truncates, so the log can show 47 hours while the check itself uses the exact
        // milliseconds.
        LogManager.debug(TAG, "Number launches: $currentLaunches/$minLaunches")
        LogManager.debug(TAG, "Elapsed: $elapsedHours / $minDays d")

        return conditionOk
    }

    companion object {
        private const val TAG = "LocationPermsUtils"
    }
}
