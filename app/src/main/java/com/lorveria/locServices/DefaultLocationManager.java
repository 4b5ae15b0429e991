package com.lorveria.locServices;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;

/**
 * Backend on the platform LocationManager; needs no connection, so readiness is immediate.
 */
class DefaultLocationManager extends LocationService {
    private LocationManager locationManager;
    private LocationListener activeLocationListener;

    /**
     * If this fails, locationManager can stay null; later calls then throw inside their own try
     * blocks.
     */
    DefaultLocationManager(Context context) {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            createLocationListener(context);
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerDefault", "Issue while creating SPTLocationManagerDefault: " + e);
        }
    }

    private void createLocationListener(Context context) {
        activeLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                GeoLocation geoLocation = new GeoLocation(context, location);
                if (isBetterLocation(geoLocation, lastLocation)) {
                    lastLocation = geoLocation;
                    if (locationListener != null)
                        locationListener.onLocationReceived(context, location);
                }
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
    }

    @Override
    public void requestActiveLocation(Context context) {
        try {
            if (hasFineLocationPermission(context)) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Zero interval and zero distance ask for every fix the provider produces
                    // during the window.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, activeLocationListener);
                }
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, activeLocationListener);
                }
            } else if (hasCoarseLocationPermission(context)) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, activeLocationListener);
                }
            } else {
                return;
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerDefault", "Issue while requesting active location: " + e);
        }
        // Set even when the request threw or no provider was enabled, so the timeout below still
        // runs and clears it.
        locationRequestPending = true;

        // After 10 s the listener is removed and callbacks get the best fix seen. Without a fix,
        // the callbacks stay for the next request.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (hasFineLocationPermission(context) || hasCoarseLocationPermission(context)) {
                        locationManager.removeUpdates(activeLocationListener);
                    }

                    locationRequestPending = false;

                    if (lastLocation != null) {
                        for (LocationCallback2 callback : locationCallbacks) {
                            callback.onLocation(lastLocation);
                        }
                        locationCallbacks.clear();
                    }
                } catch (Exception e) {
                    LogManager.error("SPTLocationManagerDefault", "Issue while checking for location permission: " + e);
                }
            }
        }, 10000);
    }

    @Override
    public void startListening(Context context) {
        try {
            RemoteConfig config = RemoteConfig.Companion.getInstance(context);
            long scanInterval = config.getScanConfig().getLocationUpdatesInterval();
            if ((hasFineLocationPermission(context) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                // Config interval is in minutes. Example: 15 gives 900000 ms. Updates go to
                // LocationReceiver through the PendingIntent rather than to activeLocationListener.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, scanInterval * 60 * 1000, 0f, createPendingIntent(context));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void stopListening(Context context) {
        try {
            if (hasFineLocationPermission(context)) {
                if (locationManager != null)
                    locationManager.removeUpdates(activeLocationListener);
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerDefault", "Issue while unregistering Listeners: " + e);
        }
    }

    /**
     * No connection to wait for, so start and stop callbacks run right away with success.
     */
    @Override
    public void notifyReady() {
        notifyPendingCallbacks(true);
    }
}
