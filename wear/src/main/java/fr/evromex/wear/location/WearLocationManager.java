/*
 * Wraps the fused location provider behind a GoogleApiClient supplied by the caller.
 * startUpdateLocation registers high-accuracy updates, with the WearDataManager singleton as the
 * receiving listener, and does so only while the client is connected. Each fix the provider
 * delivers to onLocationChanged is forwarded to that stored listener. Once the registration
 * succeeds, the last known location is also pushed straight away. stopUpdateLocation removes the
 * registration, again only while the client is connected. The client must therefore be connected
 * before start is called; nothing here retries later.
 */
package fr.evromex.wear.location;

import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.evromex.utils.PJUtils;
import fr.evromex.wear.model.WearDataManager;

public class WearLocationManager implements LocationListener {

    private static final String TAG = "Location manager";

    // Update settings
    private static final int UPDATE_INTERVAL = 2000; // Time in milliseconds
    /**
     * Updates are preferred every 2000 ms but may arrive as often as every 1000 ms, and a move of
     * under 10 meters yields no update at all.
     */
    private static final int FASTEST_INTERVAL = 1000;
    private static final int SMALLEST_DISPLACEMENT = 10;    // in meters

    /**
     * Set only in startRequestLocation, and only from a non-null argument, so a later null
     * argument keeps the previous listener.
     */
    private WearLocationListener mLocationListener;
    private final GoogleApiClient mApiClient;

    public WearLocationManager(GoogleApiClient apiClient) {
        this.mApiClient = apiClient;
    }

    /**
     * If the client is already disconnected, no removal is attempted and the call does nothing.
     */
    private void unregister() {
        if (mApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mApiClient, this);
        }
    }

    /**
     * Called by the fused provider for each fix; the null check covers fixes that arrive before
     * any listener has been stored.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Ensure that listener is still listening
        if (null != mLocationListener) {
            mLocationListener.onLocationChanged(location);
        }
    }

    /**
     * Does nothing when the client is not connected, so the caller must connect first and then
     * call this again.
     */
    public void startUpdateLocation() {
        //Check play services
        if (mApiClient.isConnected()) {
            startRequestLocation(WearDataManager.getInstance());
        }
    }

    /**
     * Sends the request
     * It Will return a new location to {@link WearLocationListener}
     */
    private void startRequestLocation(WearLocationListener locationListener) {
        if (mApiClient != null && mApiClient.isConnected()) {
            if (null != locationListener) {
                mLocationListener = locationListener;
            }

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(UPDATE_INTERVAL);
            locationRequest.setFastestInterval(FASTEST_INTERVAL);
            locationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
            // The returned pending result reports whether registration succeeded, and its callback
            // runs once that outcome is known.
            LocationServices.FusedLocationApi.requestLocationUpdates(mApiClient, locationRequest, this)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.getStatus().isSuccess()) {
                                PJUtils.log(PJUtils.LOG.DEBUG, TAG, "Successfully requested location updates");

                                // Pushes the last known location at once, so the listener does not
                                // have to wait for the first periodic update.
                                if (null != mLocationListener) {
                                    Location location = LocationServices.FusedLocationApi
                                            .getLastLocation(mApiClient);
                                    mLocationListener.onLocationChanged(location);
                                }
                            } else {
                                PJUtils.log(PJUtils.LOG.WARNING, TAG, "Failed in requesting location updates, " +
                                        "status code: " + status.getStatusCode() +
                                        ", message: " + status.getStatusMessage());
                            }
                        }
                    });
        } else {
            PJUtils.log(PJUtils.LOG.DEBUG, TAG, "Not isConnected to GooglePlayServices");
        }
    }

    public void stopUpdateLocation() {
        unregister();
    }
}
