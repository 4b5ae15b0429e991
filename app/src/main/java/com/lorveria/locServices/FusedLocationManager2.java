/*
 * Supplies locations from the Play services fused provider through a GoogleApiClient, in two
 * modes: a passive PendingIntent registration timed by the remote-config interval, and a one-off
 * burst at high or balanced accuracy. The constructor builds the client, the in-process listener
 * and the passive request but does not connect; notifyReady connects, and onConnected or
 * onConnectionFailed then pass the outcome to notifyPendingCallbacks. The burst shares
 * lastLocation, locationRequestPending, locationCallbacks and the handler with the base class: the
 * listener updates lastLocation, and a task ten seconds later removes updates and serves queued
 * callbacks. The constructor and each public entry point catch and log their own exceptions.
 */
package com.lorveria.locServices;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;

import java.util.concurrent.TimeUnit;

/**
 * Backend on the Play services fused API through GoogleApiClient. Requests need a connected
 * client, so pending start and stop callbacks run from the connection callbacks.
 */
class FusedLocationManager2 extends LocationService implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient googleApiClient;
    /**
     * Replaced in createLocationRequest; only startListening uses it, with the PendingIntent.
     */
    private LocationRequest passiveLocationRequest = new LocationRequest();
    /**
     * Final and shared by every burst; requestActiveLocation overwrites its priority on each call.
     */
    private final LocationRequest activeLocationRequest = new LocationRequest();
    /**
     * Delivers burst fixes in-process; the delayed task in requestActiveLocation removes it again.
     */
    private LocationListener activeLocationListener;

    FusedLocationManager2(Context context) {
        try {
            buildGoogleApiClient(context);
            createLocationListener(context);
            // buildGoogleApiClient and createLocationListener catch their own errors, but
            // createLocationRequest does not, so a failure there lands in this catch and
            // passiveLocationRequest keeps its default settings.
            createLocationRequest(context);
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while creating SPTLocationManagerFused: " + e);
        }
    }

    // region Initialisation
    private synchronized void buildGoogleApiClient(Context context) {
        try {
            // If building throws, googleApiClient stays null; later isConnected calls then throw
            // NullPointerException, which each caller's catch logs.
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while creating buildGoogleApiClient: " + e);
        }
    }

    private void createLocationListener(Context context) {
        try {
            activeLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    try {
                        GeoLocation geoLocation = new GeoLocation(context, location);
                        // Only a fix that isBetterLocation prefers over the stored one replaces
                        // lastLocation and is forwarded; any other is dropped without notice.
                        if (isBetterLocation(geoLocation, lastLocation)) {
                            lastLocation = geoLocation;
                            // locationListener may be unset; the fix is still kept as lastLocation
                            // for the delayed callback drain.
                            if (locationListener != null)
                                locationListener.onLocationReceived(context, location);
                        }
                    } catch (Exception e) {
                        LogManager.error("SPTLocationManagerFused", "Issue while comparing locations: " + e);
                    }
                }
            };
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while building location listener: " + e);
        }
    }

    private void createLocationRequest(Context context) {
        passiveLocationRequest = new LocationRequest();
        RemoteConfig config = RemoteConfig.Companion.getInstance(context);
        // Interval from config, in minutes. The fastest interval caps delivery at one per 60 s
        // even when other apps request more often.
        long requestInterval = TimeUnit.MINUTES.toMillis(config.getScanConfig().getLocationUpdatesInterval());
        // With a configured value of 15 minutes, requestInterval is 900000 ms, so updates are
        // requested every 15 minutes but may arrive up to once a minute.
        passiveLocationRequest.setInterval(requestInterval);
        passiveLocationRequest.setFastestInterval(60000L);
        passiveLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }
    // endregion

    // region Location requests

    @Override
    public void requestActiveLocation(final Context context) {
        try {
            // Priority follows the strongest permission held: fine gives high accuracy, coarse
            // gives balanced power; with neither, the method returns before any request and queued
            // callbacks stay queued.
            if (hasFineLocationPermission(context)) {
                activeLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else if (hasCoarseLocationPermission(context)) {
                activeLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            } else {
                return;
            }

            // When the client is not connected nothing is requested. locationRequestPending stays
            // false and queued callbacks wait for a later call.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, activeLocationRequest, activeLocationListener);
                // Marks a burst in progress until the delayed task clears it.
                locationRequestPending = true;
                // Same 10-second window as the default backend: stop updates, then serve queued
                // callbacks only if a fix exists.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Permissions are checked again at run time because either may have
                            // been revoked during the 10 s; removal runs only while one is still
                            // held.
                            if (hasFineLocationPermission(context) || hasCoarseLocationPermission(context)) {
                                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, activeLocationListener);
                            }

                            locationRequestPending = false;

                            // With no fix after 10 s, the callbacks stay in the list for a later
                            // request; with one, each receives the same lastLocation and the list
                            // is then emptied.
                            if (lastLocation != null) {
                                for (LocationCallback2 callback : locationCallbacks) {
                                    callback.onLocation(lastLocation);
                                }
                                locationCallbacks.clear();
                            }
                        } catch (Exception e) {
                            LogManager.error("SPTLocationManagerFused", "Issue while checking for permissions: " + e);
                        }
                    }
                }, 10000);
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while requesting active location: " + e);
        }
    }

    // endregion

    // region Location update requests

    @Override
    public void startListening(Context context) {
        try {
            // Passive registration needs fine permission, whereas requestActiveLocation also
            // accepts coarse; with only coarse nothing is registered and nothing is logged.
            if (hasFineLocationPermission(context)) {
                PendingIntent pi = createPendingIntent(context);
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, passiveLocationRequest, pi);
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while starting Listening for Locations: " + e);
        }
    }

    @Override
    public void stopListening(Context context) {
        try {
            if (googleApiClient.isConnected()) {
                // The freshly built PendingIntent is equivalent to the registered one, so it
                // identifies the registration to remove.
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, createPendingIntent(context));
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while unregistering listeners: " + e);
        }
    }

    // endregion

    // region Connection callbacks

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // Reports success to the base class so work waiting for a connected client can run.
            notifyPendingCallbacks(true);
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while sending connection result: " + e);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            // Reports failure so waiting work is not left pending; no reconnect is attempted here.
            notifyPendingCallbacks(false);
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while sending connection result on connection failed: " + e);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        try {
            // Reconnects the same client; nothing is notified until onConnected or
            // onConnectionFailed fires.
            if (googleApiClient != null)
                googleApiClient.reconnect();
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while attempting to reconnect: " + e);
        }
    }

    @Override
    public void notifyReady() {
        try {
            // connect() returns before the connection exists, so the result arrives later through
            // onConnected or onConnectionFailed; an already connected client is reported at once.
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            } else {
                notifyPendingCallbacks(true);
            }
        } catch (Exception e) {
            LogManager.error("SPTLocationManagerFused", "Issue while requesting for connection: " + e);
        }
    }
}
