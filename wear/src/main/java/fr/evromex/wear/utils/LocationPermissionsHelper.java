package fr.evromex.wear.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Static helpers for the fine location permission, always requested with the same request code so
 * results can be matched.
 */
public class LocationPermissionsHelper {

    /**
     * Result code the search screen returns to the home when the location permission is refused.
     */
    public static final int RESULT_CANCELED = -100;
    private static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1988;

    private LocationPermissionsHelper() {
        // Empty hidden constructor
    }

    /**
     * Check whether "Location" permission is not granted for given context
     *
     * @param context from which to check permission, not null
     * @return true if not granted/false if granted
     */
    public static boolean hasNotLocationPermission(@NonNull Context context) {
        // Not simply the opposite of hasLocationPermission: it is true only when the status equals
        // PERMISSION_DENIED.
        return ActivityCompat.checkSelfPermission(context, LOCATION_PERMISSION) == PERMISSION_DENIED;
    }

    /**
     * Check whether "Location" permission is granted for given context
     *
     * @param context from which to check permission, not null
     * @return true if granted/false if not granted
     */
    public static boolean hasLocationPermission(@NonNull Context context) {
        return ActivityCompat.checkSelfPermission(context, LOCATION_PERMISSION) == PERMISSION_GRANTED;
    }

    /**
     * Request "Location" permission to the user from given Activity
     *
     * @param activity the Activity which requested the permission
     */
    public static void requestPermission(@NonNull Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{LOCATION_PERMISSION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Handle Activity onRequestPermissionsResult call
     *
     * @param requestCode       of the call from Activity onRequestPermissionsResult
     * @param permissions       of the call from Activity onRequestPermissionsResult
     * @param grantResults      of the call from Activity onRequestPermissionsResult
     * @param permissionCallback to be sure permission is granted
     * @return true if Activity onRequestPermissionsResult has been handled by this method, false if not
     */
    public static boolean handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  @Nullable LocationPermissionCallback permissionCallback) {
        // Returns false when there is no callback, even for this class's request code, leaving the
        // result to the caller.
        if (permissionCallback != null && LOCATION_PERMISSION_REQUEST_CODE == requestCode) {
            final List<String> permissionsAsList = Arrays.asList(permissions);
            // The grant result is looked up by the permission's index, because the arrays are
            // parallel and the order is not fixed.
            if (permissionsAsList.contains(LOCATION_PERMISSION) && isPermissionGranted(grantResults[permissionsAsList.indexOf(LOCATION_PERMISSION)])) {
                permissionCallback.locationGranted();
            } else {
                // Results that are empty or leave out location, for example a cancelled request,
                // count as denied.
                permissionCallback.locationDenied();
            }
            // True means the result was handled and a callback was called exactly once.
            return true;
        }
        return false;
    }

    private static boolean isPermissionGranted(int grantResult) {
        return grantResult == PERMISSION_GRANTED;
    }

    public interface LocationPermissionCallback {

        void locationDenied();

        void locationGranted();
    }
}
