/*
 * Public API of the beacon manager: permission requests and their results, geodata and geomedia
 * consent switches, debug mode, an error listener, starting monitoring and the opt-in refresh
 * check.
 */
package com.melvilia.basemanager;

import android.app.Activity;

import java.util.List;

public interface BaseManagerInterface {
    @Deprecated
    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Expects the arguments from the activity's permission result; only K_PERMISSIONS_REQUEST_CODE
     * is acted on.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void askPermissions(Activity activity);

    void askPermissions(Activity activity, List<String> additionnalList);

    String[] getRequiredPermissions();

    /**
     * Returns the missing permissions plus the given extras.
     */
    String[] getRequiredPermissions(List<String> additionalList);

    @Deprecated
    void setTrackingEnabled(boolean trackingEnabled);

    @Deprecated
    boolean hasTrackingEnabled();

    void setTrackingGeodataEnabled(boolean trackingEnabled);

    boolean hasTrackingGeodataEnabled();

    void setTrackingGeomediaEnabled(boolean trackingEnabled);

    boolean hasTrackingGeomediaEnabled();

    void setDebug(boolean debug);

    void setListener(ManagerListener listener);

    void startMonitoring();

    void resfreshOptinTrackingDate();

    boolean shouldAskTracking();

    boolean shouldAskTrackingPreferences();

    /**
     * Manager listener interface for errors.
     */
    interface ManagerListener {
        /**
         * Receives the same text that is logged as an error.
         */
        void onError(String message);
    }
}
