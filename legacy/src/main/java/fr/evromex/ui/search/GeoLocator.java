/*
 * Connects device location updates to the shared DataManager while a search screen is active. The
 * owning activity calls startGeoLocation and stopGeoLocation in pairs. Each position reported to
 * the inner listener is written to DataManager.setCurrentLocation, whether it is a live update or
 * the last location offered by the alternate dialog.
 */
package fr.evromex.ui.search;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.location.NoOpLocationHelperListener;

public class GeoLocator {

    private PJBaseActivity activity;
    private GeoLocationListener locationListener;
    private LocationHelper locationHelper;

    public GeoLocator(@NonNull PJBaseActivity activity) {
        Context applicationContext = activity.getApplicationContext();
        this.activity = activity;
        // Both singletons are looked up with the application context; the activity reference is
        // kept only for startGeolocProcess.
        locationListener = new GeoLocationListener(DataManager.getInstance(applicationContext));
        locationHelper = LocationHelper.getInstance(applicationContext);
    }

    public void startGeoLocation() {
        locationHelper.startGeolocProcess(activity, locationListener, true);
    }

    public void stopGeoLocation() {
        // Removes the same listener instance that was registered, so the caller has to balance
        // start and stop.
        locationHelper.removeListener(locationListener);
    }

    class GeoLocationListener extends NoOpLocationHelperListener {
        private static final String TAG = "GeoLocator";
        private DataManager dataManager;

        GeoLocationListener(@NonNull DataManager dataManager) {
            this.dataManager = dataManager;
        }

        @Override
        public void onLocationChanged(Location location) {
            updateLocation(location);
        }

        @Override
        public void onAlternateDialogLastLocationUse(Address address, Location location) {
            updateLocation(location);
        }

        @Override
        public String getName() {
            return TAG;
        }

        private void updateLocation(Location location) {
            dataManager.setCurrentLocation(location);
        }
    }


}
