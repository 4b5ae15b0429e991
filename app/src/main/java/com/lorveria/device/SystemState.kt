package com.lorveria.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.lorveria.helper.SharedPrefHelper

/**
 * The device and app facts the SDK reports, and the number of SDK starts (launches).
 */
class SystemState private constructor(context: Context) : LaunchCounter {

    private var launchCount: Int = SharedPrefHelper.getInt(context, LAUNCH_COUNT)

    val deviceModel: String = Build.MANUFACTURER + " " + Build.MODEL

    val osVersion: String = Build.VERSION.RELEASE ?: ""

    override fun getLaunchCount(): Int = launchCount

    /**
     * One more SDK start; saveState keeps it.
     */
    fun incrementAttemptCount() {
        launchCount++
    }

    fun saveState(context: Context) {
        SharedPrefHelper.putInt(context, LAUNCH_COUNT, launchCount)
    }

    /**
     * The version name, or the version code when the app has no version name.
     */
    fun getAppVersion(context: Context): String =
        runCatching {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.versionName ?: info.longVersionCode.toString()
        }.getOrNull() ?: ""

    companion object {
        private const val LAUNCH_COUNT = "SPTLaunchCount"

        @Volatile
        private var instance: SystemState? = null

        @JvmStatic
        fun getInstance(context: Context): SystemState =
            instance ?: synchronized(this) {
                instance ?: SystemState(context.applicationContext).also { instance = it }
            }

        /**
         * Battery level in percent, -1 when unknown.
         */
        @JvmStatic
        fun getBatteryLevel(context: Context): Int {
            val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
            val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            return if (level < 0 || scale <= 0) -1 else level * 100 / scale
        }
    }
}
