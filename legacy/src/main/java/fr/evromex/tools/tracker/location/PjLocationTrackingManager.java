package fr.evromex.tools.tracker.location;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

/**
 * This manager offer a central access point to usages for Location tracking.
 * It is possible to initialize with Tracking providers that support locations
 *
 */
public class PjLocationTrackingManager {

    /**
     * Stays null until setLocationTrackingProvider is called; every other method calls the
     * provider directly and throws NullPointerException before then.
     */
    private LocationTrackingProvider provider;

    /**
     * Create the Manager.
     *
     * @return A new Location tracking manager.
     */
    public static PjLocationTrackingManager create() {
        return new PjLocationTrackingManager();
    }

    private PjLocationTrackingManager() {
    }

    /**
     * Define the Location tracking provider
     *
     * @param provider The provider for tracker
     * @return this manager instance
     */
    public PjLocationTrackingManager setLocationTrackingProvider(@NonNull LocationTrackingProvider provider) {
        // Returns this so the provider can be set in the same chain as create().
        this.provider = provider;
        return this;
    }

    /**
     * Initialize the Geolocation tracker through the provider set in this manager
     *
     * @param application The application instance within the thread we want to initialize the tracker
     */
    public void initLocationTrackingService(@NonNull Application application) {
        // Delegates to the provider, which must have been set first.
        provider.initialize(application);
    }

    /**
     * Call after onCreate method of the activity that require permissions
     *
     * @param activity that require permissions.
     */
    public void requestPermissions(@NonNull Activity activity) {
        provider.requestPermissions(activity);
    }

    /**
     * Handle the permissions answers. Should be called in the onRequestPermissionsResult method
     *
     * @param requestCode The request code of the permission request
     * @param permissions The requested permissions
     * @param grantResults The grant results for the requested permissions
     */
    public void handlePermission(@NonNull int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        provider.handlePermission(requestCode, permissions, grantResults);
    }
}
