package fr.evromex.utils.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import fr.evromex.main.PJApplication;

/**
 * A new instance is created for every check; it holds no state.
 */
public class PermissionsUtils {

    /**
     * Granted only when checkSelfPermission returns PERMISSION_GRANTED; any other result,
     * including denied, counts as not granted.
     */
    public boolean hasPermission(@NonNull Context context, @Nullable String permission){
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check geolocation permission use
     * @return true if user allow application to get the device position.
     */
    public boolean hasGeolocPermission() {
        // Checks go through the application context, so they can be used without an activity.
        PJApplication application = PJApplication.getApplication();
        return hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Check phone state permission.
     * @return true if user allow application to read the phone state
     */
    public boolean hasReadPhonePermission() {
        PJApplication application = PJApplication.getApplication();
        return hasPermission(application, Manifest.permission.READ_PHONE_STATE);
    }

    public boolean hasReadContactsPermission() {
        PJApplication application = PJApplication.getApplication();
        return hasPermission(application, Manifest.permission.READ_CONTACTS);
    }

    public boolean hasStoragePermission() {
        PJApplication application = PJApplication.getApplication();
        return hasPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
