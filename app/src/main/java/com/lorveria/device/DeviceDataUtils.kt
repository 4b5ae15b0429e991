/*
 * Builds the JSON parameter set that describes the device, its consents and the SDK state, and
 * decides whether a newly built set differs enough from the last one sent to be sent again.
 * buildTrackingParams produces the object, and hasPriorityParamChanged compares it key by key
 * against a saved copy. The elapsed-time checks compare a timestamp against hour intervals read
 * from RemoteConfig. The extra ID helpers merge one SPTExtraIds into another in place and flatten
 * an SPTExtraIds into JSON.
 */
package com.lorveria.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.text.TextUtils
import com.lorveria.consents.ConsentsManager
import com.lorveria.data.GeoDataManager
import com.lorveria.helper.DateFormatHelper
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import com.lorveria.iab.ConsentStorageApi
import com.lorveria.metadata.config.RemoteConfig
import com.lorveria.permissions.PermissionUtils
import com.lorveria.toolbox.SPTExtraIds
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Class specialized in dedicated conversions for JSONObject
 *
 */
object DeviceDataUtils {

    /**
     * Only these 13 keys count in hasPriorityParamChanged, and buildTrackingParams writes every
     * one of them. A change in any other key, such as batteryLevel or nbVisits, therefore never
     * marks the set as changed on its own. The list order decides which changed key is found and
     * logged first.
     */
    private val PRIORITY_PARAM_KEYS: List<String> =
        listOf(
            "appVersion",
            "adTracking",
            "dataConsent",
            "mediaConsent",
            "sptConsent",
            "idfa",
            "isCMP",
            "locationStatus",
            "managerMode",
            "preferredLanguage",
            "sdkVersion",
            "systemVersion",
            "locationAuthorized"
        )

    @JvmStatic
    fun buildTrackingParams(
        context: Context,
        consentStorageAPI: ConsentStorageApi,
        deviceData: DeviceData,
        geoDataManager: GeoDataManager,
        adTracking: Boolean,
        sptConsentDate: Long,
        consentVersion: Int
    ): JSONObject {

        val permissionsUtils = PermissionUtils()
        // A missing stored type becomes an empty string, so sdkVersion below gets no trailing
        // hyphen.
        val sdkType = SharedPrefHelper.getString("sptSdkType", context) ?: ""

        val params = JSONObject()
        params.put("os", "Android")
        params.put("sptConsent", ConsentsManager.isConsentGranted(context))

        params.put("idfa", deviceData.gaid)
        params.put("idfv", deviceData.uuidV)

        params.put("adTracking", adTracking)

        params.put("locationAuthorized", permissionsUtils.hasLocationAccessCompat(context))
        params.put(
            "locationAccuracyAuthorization",
            permissionsUtils.getAccuracyLabel(context)
        )

        params.put("locationStatus", permissionsUtils.getLocationStatus(context))
        params.put("bluetoothActivated", isBluetoothEnabled())
        params.put("deviceModel", SystemState.getInstance(context).deviceModel)
        params.put("systemVersion", SystemState.getInstance(context).osVersion)
        // With a stored type of "x" the version is the fixed string followed by "-x". With no
        // stored type it is the fixed string alone.
        params.put("sdkVersion", if (sdkType.isEmpty()) "2.5.30" else "2.5.30-$sdkType")
        params.put("appVersion", SystemState.getInstance(context).getAppVersion(context))
        params.put("preferredLanguage", Locale.getDefault().toString())
        params.put("batteryLevel", SystemState.getBatteryLevel(context))
        // When the locations or visits list is null, the size is null. org.json's put then removes
        // the key instead of storing a value, so nbLocations and nbVisits may be absent.
        params.put("nbLocations", geoDataManager.locations?.size)
        params.put("nbVisits", geoDataManager.visits?.size)

        params.put("managerMode", DeviceSettings.getLocationRequestMode(context))

        params.put("mediaConsent", ConsentsManager.isLegacyConsentGiven(context))
        params.put("dataConsent", ConsentsManager.isCmpConsentGiven(context))
        params.put("isCMP", DeviceSettings.isCmpEnabled(context))
        params.put("cmpMode", DeviceSettings.getCmpMode(context))
        params.put("extraIds", deviceData.toJson())
        // sptConsentDate is read as epoch milliseconds, as Date(Long) expects, and a value of 0 is
        // formatted rather than omitted.
        params.put("sptConsentUpdateDate", DateFormatHelper.dateTimeFormat.format(Date(sptConsentDate)))

        // IAB
        params.put("iabConsentString", consentStorageAPI.getConsentString(context))
        // The same adTracking flag is also sent under this second key, and only adTracking is a
        // priority key.
        params.put("tracking", adTracking)

        // SDK state
        params.put("nbLaunchesSinceBeginning", SystemState.getInstance(context).getLaunchCount())
        // The value written under this key is the consentVersion argument passed in by the caller.
        params.put("nbLaunchesSinceLastConsentRequest", consentVersion)

        return params
    }

    @JvmStatic
    fun isBluetoothEnabled(): Boolean {
        // getDefaultAdapter returns null on a device without Bluetooth, and that case is reported
        // as disabled.
        return when (val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) {
            null -> false
            else -> bluetoothAdapter.isEnabled
        }
    }

    fun getSptId(context: Context): String? {
        // The result is nullable, so callers must handle an SPT_ID that was never stored.
        return SharedPrefHelper.getString("SPT_ID", context)
    }

    /**
     * Determine if parameters have been changed to send a new rule
     * @param params current
     * @param sentParams saved
     * @return return true if one of the params has been changed and needs to be sent
     */
    @JvmStatic
    fun hasPriorityParamChanged(params: JSONObject, sentParams: JSONObject): Boolean {

        // A key missing from either object is skipped, so adding or dropping a key is not treated
        // as a change.
        for (key in PRIORITY_PARAM_KEYS) {
            if (params.has(key) && sentParams.has(key)) {
                // getString coerces booleans and numbers to text, so true becomes "true" and both
                // sides compare as strings.
                val newParam = params.getString(key)
                val saved = sentParams.getString(key)
                // Digit-only values compare by number. A new "5" against a saved "5.0" gives 5.0
                // == 5.0 and counts as unchanged, although the string comparison below would flag
                // them. Values with a sign or a decimal point fail isDigitsOnly and fall through
                // to the exact string comparison.
                if (
                    TextUtils.isDigitsOnly(newParam) &&
                    newParam.toFloatOrNull() != null &&
                    newParam.toFloatOrNull() == saved.toFloatOrNull()
                ){
                    continue
                }
                else if (newParam != saved) {
                    LogManager.logInternal(
                        "DeviceDataUtils",
                        "*** High Priority Parameter Changed: ",
                        LogManager.Level.DEBUG
                    )
                    LogManager.logInternal(
                        "DeviceDataUtils",
                        "$key ($saved -> $newParam)",
                        LogManager.Level.DEBUG
                    )
                    // Returns at the first differing key, so later keys are neither checked nor
                    // logged.
                    return true
                }
            }
        }
        LogManager.logInternal(
            "DeviceDataUtils",
            " - no priority element changed",
            LogManager.Level.DEBUG
        )
        return false
    }

    @JvmStatic
    fun isElapsedSinceDefault(context: Context, timestamp: Long):Boolean{
        // The hour limit is deviceRequestTimeInterval, read from RemoteConfig on each call.
        return isElapsedOverDefaultHours(context, timestamp)
    }

    @JvmStatic
    fun isElapsedOverDefaultHours(
        context: Context,
        timestamp: Long,
        now: Long = Date().time,
        hour: Long = RemoteConfig.getInstance(context).sdkPreferences.deviceRequestTimeInterval.toLong()
    ): Boolean {
        // The comparison is strict. With hour 24, a timestamp exactly 86,400,000 ms old gives
        // false, and one 25 hours old (90,000,000 ms) gives true. A timestamp in the future gives
        // a negative difference and false. Callers can pass now and hour to avoid the clock and
        // RemoteConfig.
        return now - timestamp > TimeUnit.HOURS.toMillis(hour)
    }

    @JvmStatic
    fun isElapsedSinceDefaultAlt(context: Context, timestamp: Long):Boolean{
        // Same check as isElapsedSinceDefault, except that the hour limit is
        // lastPostDeviceAttemptTimeInterval.
        return isElapsedOverHours(context, timestamp)
    }

    @JvmStatic
    fun isElapsedOverHours(
        context: Context,
        timestamp: Long,
        now: Long = Date().time,
        hour: Long = RemoteConfig.getInstance(context).sdkPreferences.lastPostDeviceAttemptTimeInterval.toLong()
    ): Boolean {
        // An hour of 0 makes any timestamp strictly in the past return true.
        return now - timestamp > TimeUnit.HOURS.toMillis(hour)
    }

    @JvmStatic
    fun mergeExtraIds(savedIds: SPTExtraIds, newIds: SPTExtraIds): SPTExtraIds {
        // Mutates savedIds and returns that same object. A null field in newIds keeps the saved
        // value, so a merge can set or replace a field but never clear it.
        newIds.email?.let { savedIds.email = newIds.email }
        newIds.emailHash?.let { savedIds.emailHash = newIds.emailHash }
        newIds.phone?.let { savedIds.phone = newIds.phone }
        newIds.id5UniversalID?.let { savedIds.id5UniversalID = newIds.id5UniversalID }
        return savedIds
    }

    @JvmStatic
    fun extraIdsToJson(extraIdsValue: SPTExtraIds?): JSONObject {
        // A null input yields an empty object rather than null.
        extraIdsValue?: return JSONObject()
        val rslt = JSONObject()
        // The JSON keys differ from the field names, and only non-null fields appear. An
        // SPTExtraIds whose fields are all null gives an empty object.
        extraIdsValue.email?.let { rslt.put("EXTRA_IDS_EMAIL", it) }
        extraIdsValue.emailHash?.let { rslt.put("hashEmail", it) }
        extraIdsValue.phone?.let { rslt.put("EXTRA_IDS_PHONE", it) }
        extraIdsValue.id5UniversalID?.let { rslt.put(
            "id5Uid", it
        ) }
        return rslt
    }
}
