/*
 * Stores the API credentials and the CMP and location request modes. The key and the secret go
 * through SharedPrefHelper. When the stored value is null or empty, they fall back to the app's
 * manifest meta-data under the same name. The two modes are kept as ints in the default
 * SharedPreferences, and private converters map each enum to an int on save and back on load,
 * reading -1 and any unmapped int as unknown. The public mode setters and getters delegate to
 * these save and load helpers.
 */
package com.lorveria.device

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import com.lorveria.LorveRia.CmpMode
import com.lorveria.LorveRia.LocationRequestMode
import com.lorveria.helper.SharedPrefHelper

/**
 * DeviceSettings is a helper that stores the API credentials and the CMP and location request modes as Preferences
 *
 */
object DeviceSettings {

    @JvmStatic
    fun setCmpMode(context: Context, cmpMode: CmpMode) {
        saveCmpMode(context, cmpMode)
    }

    @JvmStatic
    fun setApiKey(context: Context, value: String) {
        SharedPrefHelper.putString("com.lorveria.ApiKey", value, context)
    }

    /**
     * Reads the app's own manifest meta-data. A missing bundle, a missing entry or an unknown
     * package name all give an empty string.
     */
    private fun readMetaData(context: Context, metaDataName: String): String {
        try {
            var ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val value = ai.metaData?.getString(metaDataName)
            return value ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getApiKey(context: Context): String {
        val keyFromPrefs = SharedPrefHelper.getString("com.lorveria.ApiKey", context) ?: ""
        // A value saved through setApiKey takes precedence, and the manifest is consulted only
        // when the stored key is absent or empty.
        return if (keyFromPrefs == "") { readMetaData(context, "com.lorveria.ApiKey") } else keyFromPrefs
    }

    @JvmStatic
    fun setApiSecret(context: Context, value: String) {
        SharedPrefHelper.putString("com.lorveria.ApiSecret", value, context)
    }

    fun getApiSecret(context: Context): String {
        val secretFromPrefs = SharedPrefHelper.getString("com.lorveria.ApiSecret", context) ?: ""
        // Same fallback as getApiKey: the stored secret wins, and the manifest entry is used only
        // when nothing non-empty was saved.
        return if (secretFromPrefs == "") { readMetaData(context, "com.lorveria.ApiSecret") } else secretFromPrefs
    }

    @JvmStatic
    fun getCmpMode(context: Context): CmpMode = loadCmpMode(context)

    @JvmStatic
    fun getLocationRequestMode(context: Context?): LocationRequestMode = loadLocationRequestMode(context)

    @JvmStatic
    fun isCmpEnabled(context: Context): Boolean  {
        val mode = getCmpMode(context)
        // Any mode other than notCmp and unknown counts as enabled. With nothing saved,
        // loadCmpMode returns unknown, so the result is false.
        return ((mode != CmpMode.notCmp) && (mode != CmpMode.unknown))
    }

    @JvmStatic
    fun isOnDemandLocation(context: Context): Boolean
        = getLocationRequestMode(context) == LocationRequestMode.onDemand

    @JvmStatic
    fun setLocationRequestMode(context: Context, locRequestMode: LocationRequestMode) {
        saveLocationRequestMode(context, locRequestMode)
    }


    // Location Mode

    private fun saveLocationRequestMode(context: Context, mode: LocationRequestMode) {
        // commit writes synchronously and blocks the caller until the write finishes, and its
        // boolean result is ignored.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt("SPT_LOC_REQUEST_MODE_STORAGE_KEY", locationRequestModeToInt(mode))
            .commit()
    }

    private fun loadLocationRequestMode(context: Context?): LocationRequestMode {
        // -1 is the default when nothing was saved, and toLocationRequestMode maps it to unknown.
        val int: Int = PreferenceManager.getDefaultSharedPreferences(context).getInt("SPT_LOC_REQUEST_MODE_STORAGE_KEY", -1)
        return toLocationRequestMode(int)
    }

    private fun saveCmpMode(context: Context, mode: CmpMode) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt("SPT_CMP_MODE_STORAGE_KEY", cmpModeToInt(mode))
            .commit()
    }

    private fun loadCmpMode(context: Context): CmpMode {
        // An absent entry reads as -1, which intToCmpMode maps to unknown.
        val int = PreferenceManager.getDefaultSharedPreferences(context).getInt("SPT_CMP_MODE_STORAGE_KEY", -1)
        return intToCmpMode(int)
    }

    /**
     * These numbers must match toLocationRequestMode. Any other mode, including unknown, is saved
     * as -1 and reads back as unknown.
     */
    private fun locationRequestModeToInt(mode: LocationRequestMode): Int = when(mode) {
        LocationRequestMode.serverBased -> 1
        LocationRequestMode.onDemand -> 2
        else -> -1
    }

    private fun toLocationRequestMode(i: Int): LocationRequestMode {
        return when (i) {
            1 -> LocationRequestMode.serverBased
            2 -> LocationRequestMode.onDemand
            else -> LocationRequestMode.unknown
        }
    }

    /**
     * notCmp is stored as 0, distinct from the -1 used for unknown, so it survives a save and load
     * round trip. These numbers must stay in step with intToCmpMode.
     */
    private fun cmpModeToInt(mode: CmpMode): Int = when (mode) {
        CmpMode.notCmp -> 0
        CmpMode.atLaunch -> 1
        CmpMode.onDemand -> 2
        else -> -1
    }

    /**
     * Any stored int other than 0, 1 or 2 loads as unknown instead of failing.
     */
    private fun intToCmpMode(i: Int): CmpMode {
        return when (i) {
            0 -> CmpMode.notCmp
            1 -> CmpMode.atLaunch
            2 -> CmpMode.onDemand
            else -> CmpMode.unknown
        }
    }

}
