package fr.evromex.tools.tracker.location;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

/**
 * Implementation of this interface for all types of trackings that support geolocation of the user
 *
 */
public interface LocationTrackingProvider {

    /**
     * Initialize the service
     *
     * @param application Application instance onto which is plugged the Tracker
     */
    void initialize(@NonNull Application application);

    /**
     * Request permissions for Location services.
     *
     * @param activity The activity
     */
    void requestPermissions(@NonNull Activity activity);

    /**
     * React to permission responses after requestPermission have been responded.
     * @param requestCode Response request Code
     * @param permissions The response array
     * @param grantResults The results.
     */
    void handlePermission(int requestCode, String[] permissions, int[] grantResults);
}
