/*
 * Decides whether the kit is fully ready on a device by combining a device-existence check with
 * network configuration, CMP settings, location permission and consent checks. checkInitialised
 * reads state from the managers passed to it and from static ConsentsManager and DeviceSettings
 * helpers. When any check fails, it logs a breakdown of every check and returns false. The class
 * also declares a readiness enum and an empty lifecycle-callbacks base class.
 */
package com.lorveria;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lorveria.cmp.CmpManager;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.device.DeviceDataManager;
import com.lorveria.device.DeviceSettings;
import com.lorveria.helper.LogManager;
import com.lorveria.permissions.LocPermissionManager;
import com.lorveria.permissions.PermissionUtils;

@SuppressWarnings("unused")
public class InitializationChecker {

    enum FetchState {
        ALL_FETCHED,
        NEED_GAID,
        NEED_IDFV,
        NEED_BOTH
    }

    /**
     * Empty bodies let subclasses override only the callbacks they need. onActivityResumed is not
     * overridden here, so each concrete subclass must still implement it.
     */
    abstract static class ActivityLifecycleAdapter
            implements  Application.ActivityLifecycleCallbacks{

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
        @Override
        public void onActivityPaused(Activity activity) {
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Checks if a device is ready to be used.
     * Verifies:
     *  1. That the device has been created
     *  2. That the CMP settings have been received, when the CMP is enabled
     *  3. That location permission "Always" is given
     *  4. That consent has been given
     * When the device data is not available yet, returns the value of silent.
     * @param silent suppresses the success log if true
     */
    static boolean checkInitialised(Context context, final DeviceDataManager deviceDataManager, boolean silent,CmpManager cmpManager,LocPermissionManager locPermManager) {
        LogManager.logInternal("ProximityManager", "logPublicManagerStatus", LogManager.Level.DEBUG);

        // Check device has been created
        if(deviceDataManager.getUuid() == null || deviceDataManager.deviceState == null){
            LogManager.logInternal("ProximityManager", "    - no need to log", LogManager.Level.DEBUG);
            // Returning silent means a caller passing true treats a device with no uuid or state
            // as ready, and no check below runs.
            return silent;
        }

        final boolean networkConfiguration = locPermManager.isConfigEnabled();
        final boolean settingsReceived = cmpManager.cmpConfig != null;
        final boolean locationAuth = new PermissionUtils().hasLocationAccessForSdk(context);
        // Needs either the CMP or the legacy consent, plus isConsentGranted. For example, legacy
        // true, CMP false and granted true gives true, while granted false gives false whatever
        // the other two are.
        final boolean consentGiven = (ConsentsManager.isCmpConsentGiven(context) ||  ConsentsManager.isLegacyConsentGiven(context)) && ConsentsManager.isConsentGranted(context);
        String devId = deviceDataManager.getSptId();

        // CMP settings are only required when CMP is enabled, so a null cmpConfig still passes
        // with CMP disabled.
        if(!(networkConfiguration && (settingsReceived || !DeviceSettings.isCmpEnabled(context)) && locationAuth && consentGiven)){

            Log.d("LorveRia v2.5.30", "Device ID " + devId + " Partially initialised : ");
            // The "Device created" row reports the locPermManager config flag read above.
            Log.d("LorveRia v2.5.30", "    - Device created ------> " + (networkConfiguration ? "OK" : "NO"));
            if (DeviceSettings.isCmpEnabled(context)) {
                Log.d("LorveRia v2.5.30", "    - CMP received --------> " + (settingsReceived ? "OK" : "NO"));
            }
            Log.d("LorveRia v2.5.30", "    - Location `Always` ---> " + (locationAuth ? "OK" : "NO"));
            Log.d("LorveRia v2.5.30", "    - User consent --------> " + (consentGiven ? "OK" : "NO"));
            // The per-consent sub-breakdown is logged only when the combined consent failed, so
            // the user can see which part is missing.
            if (!consentGiven) {
                LogManager.debug("LorveRia v2.5.30", "      - GeoData Consent --------> " + (ConsentsManager.isCmpConsentGiven(context) ? "OK" : "NO"));
                LogManager.debug("LorveRia v2.5.30", "      - GeoMedia Consent --------> " + (ConsentsManager.isLegacyConsentGiven(context) ? "OK" : "NO"));
                LogManager.debug("LorveRia v2.5.30", "      - SPT Vendor Consent --------> " + (!ConsentsManager.isConsentGranted(context) ? "NO" : "OK"));
            }
            return false;
        }

        // silent only hides this success message. The CMP label appears only when CMP is enabled.
        if (!silent)
            Log.d("LorveRia v2.5.30", "Successfully initialised: " +
                    "network" + (DeviceSettings.isCmpEnabled(context) ? ", CMP" : "") +
                    ", Consents and Location Authorization are well set up for device: " +
                    devId
            );
        return true;
    }
}
