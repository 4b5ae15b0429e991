/*
 * Singleton that connects a GoogleApiClient to the fused location provider and passes improved
 * fixes on to the rest of the app. onResume checks Play Services, builds the client if needed,
 * registers callbacks and connects. When LocConnectionCallbacks.onConnected fires, it requests
 * high-accuracy updates every 1000 ms. Each result goes through updateLocation, which keeps the
 * better fix, posts it on LocationBusProvider, saves it through PreferencesHelper and calls the
 * registered listeners. onPause stops updates, unregisters, disconnects and drops the client, so
 * the getters that need it then fall back or return null. The static errorDialogShowing flag, set
 * by the error-dialog paths and cleared on dismiss or in onActivityResult, stops onResume from
 * connecting while an error dialog or resolution is pending.
 */
package com.calvevel.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.calvevel.utils.Logger;
import com.calvevel.utils.PreferencesHelper;

import java.util.ArrayList;

public class CalvevelLocationManager {
    /**
     * Request code that SettingsCallBack passes to startResolutionForResult; this class's
     * onActivityResult does not act on it, so the hosting activity has to handle that result
     * itself.
     */
    public static final int REQUEST_CHECK_SETTINGS = 200;

    /**
     * Shared by the Play Services error dialog and the connection-failure resolution;
     * onActivityResult matches it to clear errorDialogShowing and retry connecting.
     */
    private static final int ERROR_DIALOG_REQUEST_CODE = 1001;
    /* Client used to interact with Google Play Services. */
    private GoogleApiClient googleApiClient;
    /*
     * Used to limit the number of simultaneous displays of errors dialogs. For
     * instance, if onPause is called, then onResume, then onPause, 2 error
     * dialogs would be shown if the error dialog returns without waiting for
     * onResume last call...
     */
    private static boolean errorDialogShowing = false;

    /**
     * Used by createLocationRequest for both the update request and the settings check.
     */
    private static final int DEFAULT_INTERVAL_MS = 1000;
    /**
     * Kept in a static field, so every caller shares the same client, listener list and cached
     * fix.
     */
    private static CalvevelLocationManager instance = null;

    /**
     * Best fix accepted by updateLocation so far; onPause does not reset it.
     */
    private Location currentLocation;

    /**
     * Set by SettingsCallBack when the settings dialog is about to be shown; cleared only by
     * onApplicationFinishing or setPopupAlreadyShowed, so callers can avoid showing the dialog
     * twice.
     */
    private boolean popupAlreadyShowed = false;

    public interface OnMyLocationListener {
        void onMyLocationChanged(Location lastKnownLocation);
    }

    public interface CancelHandler {
        void onCancel();
    }

    /**
     * Called in insertion order by updateLocation; add does no duplicate check, so a listener
     * added twice is notified twice.
     */
    private ArrayList<OnMyLocationListener> myLocationListeners =
            new ArrayList<OnMyLocationListener>();
    /**
     * One instance for the manager's lifetime, so the register, unregister and
     * isConnectionCallbacksRegistered calls all refer to the same object.
     */
    private LocConnectionCallbacks connectionCallbacks = new LocConnectionCallbacks();
    /**
     * Non-null only from an onResume with dialogs enabled until the next onPause.
     */
    private GoogleApiClientOnConnectionFailed connectionFailedListener;
    /**
     * Set in onResume and nulled in onPause, so saving and the preferences fallback only work
     * between those two calls.
     */
    private PreferencesHelper preferencesHelper;

    /**
     * Given to every error dialog fragment; clearing the flag on dismiss lets the next onResume
     * connect again.
     */
    private OnGooglePlayServicesErrorDialogFragmentListener errorDialogDismissListener =
        new OnGooglePlayServicesErrorDialogFragmentListener() {
            @Override
            public void onGooglePlayServicesErrorDialogDismiss() {
                errorDialogShowing = false;

            }
        };

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CalvevelLocationManager getInstance() {
        if (instance == null) {
            instance = new CalvevelLocationManager();

        }
        return instance;
    }

    /**
     * @param activity
     * @param useErrorDialogOnConnectionFailed Flag allowing to use or not the Error Dialog guys from services if a connection
     *                                         error occur while trying to get the user's current location
     */
    public void onResume(FragmentActivity activity, boolean useErrorDialogOnConnectionFailed) {
        Logger.i("On Resume");
        preferencesHelper = PreferencesHelper.getInstance(activity);

        // checkPlayServices may itself show a dialog and set errorDialogShowing, and in that case
        // no client is built or connected.
        if (!errorDialogShowing && checkPlayServices(activity, useErrorDialogOnConnectionFailed)) {
            // Reused when onResume runs twice without onPause; built from the application context
            // rather than the activity.
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(activity.getApplicationContext())
                        .addApi(LocationServices.API).build();
            }
            googleApiClient.registerConnectionCallbacks(connectionCallbacks);
            // Without this flag no failure listener is registered, so connection failures go
            // unhandled here.
            if (useErrorDialogOnConnectionFailed) {
                connectionFailedListener = new GoogleApiClientOnConnectionFailed(activity);
                googleApiClient.registerConnectionFailedListener(connectionFailedListener);
            }
            // Connection is asynchronous; location updates are only requested once onConnected
            // runs.
            googleApiClient.connect();
        }
    }

    /**
     * This method doesn't have to be called in the onPause of the activity.
     * It can be called from everywhere in the activity
     */
    public void onPause() {
        // From here on, updateLocation no longer saves fixes and getLastKnownLocation loses its
        // preferences fallback until the next onResume.
        preferencesHelper = null;
        if (googleApiClient != null) {
            // Updates are removed first because removeLocationUpdates still needs the client that
            // is disconnected and dropped below.
            if (googleApiClient.isConnectionCallbacksRegistered(connectionCallbacks)) {
                connectionCallbacks.stopLocationUpdates();
                googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
            }
            if (connectionFailedListener != null) {
                googleApiClient.unregisterConnectionFailedListener(connectionFailedListener);
                connectionFailedListener = null;
            }

            googleApiClient.disconnect();
            // Dropping the client makes the next onResume build a new one and makes the
            // client-dependent getters see null.
            googleApiClient = null;
        } else {
            Logger.w("onResume method might not have been called");
        }

    }

    public void onApplicationFinishing() {
        popupAlreadyShowed = false;
    }

    /**
     * Returns the cached fix and only queries getLastLocation while nothing is cached; once set,
     * it keeps being returned even after onPause.
     */
    public Location getCurrentLocation() {
        if (currentLocation == null) {
            if (googleApiClient == null) {
                Logger.w("onResume method might not have been called");
                return null;
            }
            // May still be null if the provider has no fix, in which case the next call queries
            // again.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }

        return currentLocation;
    }

    /**
     *
     * @return The known location according to last location request through FuseLocationApi,
     * or else the location saved in the preferences.
     * Can return null if no location is known yet.
     */
    public Location getLastKnownLocation() {
        Location lastKnownLocation = null;
        if (googleApiClient != null) {
            lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        // The location is retrieved from the previous call to onResume, even if the Google Play
        // Services are not available
        if (lastKnownLocation == null && preferencesHelper != null) {
            // Only reached when the fused provider gave nothing, or when no client exists because
            // of onPause or missing Play Services.
            lastKnownLocation = preferencesHelper.getMyLastKnownLocation();
        }

        return lastKnownLocation;
    }

    /**
     * Called from both LocationCallback methods; fixes that LocationUtil.isBetterLocation rejects
     * against currentLocation are dropped silently.
     */
    private void updateLocation(Location lastKnownLocation) {
        if (LocationUtil.isBetterLocation(lastKnownLocation, currentLocation)) {
            currentLocation = lastKnownLocation;
            LocationBusProvider.post(currentLocation);
            if (preferencesHelper != null) {
                preferencesHelper.saveMyLocation(lastKnownLocation);
            }
            int myLocationListenerCount = myLocationListeners.size();
            int loopNumber = 0;
            // With listeners A, B and C, if A removes itself during its call, the size drops from
            // 3 to 2 and loopNumber stays 0, so B, now at index 0, is called next.
            while (loopNumber < myLocationListenerCount) {
                myLocationListeners.get(loopNumber).onMyLocationChanged(lastKnownLocation);
                // In case a location listener has unregistered itself, we need to change myLocationListenerCount
                if (myLocationListenerCount != myLocationListeners.size()) {
                    myLocationListenerCount = myLocationListeners.size();
                } else {
                    ++loopNumber;
                }
            }
        }
    }

    /**
     * Asks the fused provider first; if it has no answer, it returns true when GPS is enabled, or
     * when the network provider is enabled and some network is connected or connecting.
     */
    public boolean isLocationAvailable(Context context) {
        boolean locationAvailable = false;
        if (googleApiClient != null) {
            boolean fusedLocationAvailable = false;

            LocationAvailability locationAvailability =
                    LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient);
            if (locationAvailability != null) {
                fusedLocationAvailable = locationAvailability.isLocationAvailable();
            }

            if (fusedLocationAvailable) {
                Logger.d("location is available thanks to LocationServices.FusedLocationApi");
                locationAvailable = true;
            }
        }

        // Reached when there is no client, or when the fused provider returned null or reported no
        // location.
        if (!locationAvailable) {
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            boolean gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean networkAvailability = false;

            boolean isNetworkProviderEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // A connected network only counts while the network location provider is enabled.
            if (isNetworkProviderEnabled) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
                // Stops at the first connected or connecting network; an empty array, or one where
                // every network is down, leaves the value false.
                for (NetworkInfo networkInfo : networkInfoArray) {
                    networkAvailability = networkInfo.isConnectedOrConnecting();

                    if (networkAvailability) {
                        break;
                    }
                }
            }

            if (!gpsEnabled && !networkAvailability) {
                Logger.d("no location available");
            } else {
                Logger.d("location is available thanks to default method");
            }
            // For example, with GPS off, the network provider on and Wi-Fi connected, the result
            // is true.
            locationAvailable = gpsEnabled || networkAvailability;
        }
        return locationAvailable;
    }

    public boolean checkPopupAlreadyShowed() {
        return popupAlreadyShowed;
    }

    public void setPopupAlreadyShowed(boolean val) {
        popupAlreadyShowed = val;
    }

    /**
     * Receives the asynchronous checkLocationSettings result and keeps the activity needed to
     * launch the resolution dialog.
     */
    class SettingsCallBack implements ResultCallback {

        private FragmentActivity activity;

        @Override
        public void onResult(Result result) {
            // The cast works because this callback is only set on a PendingResult of
            // LocationSettingsResult.
            handleSettingsResult((LocationSettingsResult) result);
        }

        public SettingsCallBack(FragmentActivity activity) {
            this.activity = activity;

        }

        public void handleSettingsResult(LocationSettingsResult result) {
            final Status status = result.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied.
                    Logger.i("Location settings are satisfied");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Logger.i("location settings are not satisfied ==> Show dialog");
                    // Set before the launch, so the flag stays true even if
                    // startResolutionForResult throws.
                    popupAlreadyShowed = true;
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.

                    try {
                        // Show the dialog by calling startResolutionForResult()
                        status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        Logger.e("Intent exception");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    Logger.e(
                        "Location settings are not satisfied. However, we have no way to fix it");
                    break;
            }
        }

    }

    /**
     * Only ERROR_DIALOG_REQUEST_CODE is handled. The flag is cleared for any result code, so a
     * cancelled resolution also lets the next onResume try again.
     */
    public void onActivityResult(int requestCode, int resultCode) {

        if (requestCode == ERROR_DIALOG_REQUEST_CODE) {
            errorDialogShowing = false;
            if (resultCode == Activity.RESULT_OK) {
                if (googleApiClient == null) {
                    // The next onResume builds and connects the client.
                    return;
                }

                // Skips connect while a connection is already in progress or established.
                if (!googleApiClient.isConnecting() && !googleApiClient.isConnected()) {
                    googleApiClient.connect();
                }
            }
        }
    }

    /**
     * Show the Dialog allowing to activate location services
     */
    public void showDialogIfLocationSettingsAreNotSatisfied(final FragmentActivity fragmentActivity) {
        // Runs onResume with dialogs enabled to get a client, which also registers the failure
        // listener.
        if (googleApiClient == null) {
            onResume(fragmentActivity, true);
        }
        // Still null when Play Services is missing or an error dialog is pending.
        if (googleApiClient == null) {
            Logger.w("Google Play Services is not available");
        } else {
            LocationSettingsRequest locationSettingsRequest =
                    new LocationSettingsRequest.Builder().addLocationRequest(createLocationRequest())
                            .setAlwaysShow(true).build();
            final PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                            locationSettingsRequest);

            // The callback runs later, possibly after the activity has been paused, and it keeps a
            // reference to that activity.
            result.setResultCallback(new SettingsCallBack(fragmentActivity));
        }
    }

    /**
     * Builds a new request on every call, so the settings check and the update request always ask
     * for the same priority and interval.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(DEFAULT_INTERVAL_MS);
        return locationRequest;
    }

    class LocConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        private boolean locationUpdatesRequested = false;

        private LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix of the batch is considered.
                updateLocation(locationResult.getLastLocation());
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // When availability turns on, the last known fix is pushed straight away instead
                // of waiting for the next result; the client check covers a callback arriving
                // after onPause.
                if (locationAvailability.isLocationAvailable()) {
                    Location lastLocation = null;
                    if (googleApiClient != null) {
                        lastLocation = LocationServices.FusedLocationApi.getLastLocation(
                                googleApiClient);
                    }
                    if (lastLocation != null) {
                        updateLocation(lastLocation);
                    }
                }
            }
        };

        private LocConnectionCallbacks() {
        }

        @Override
        public void onConnected(Bundle arg0) {
            // The client may already have been cleared by onPause when this callback arrives.
            if (googleApiClient != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                        createLocationRequest(), locationCallback, null);
                locationUpdatesRequested = true;
            }
        }

        @Override
        public void onConnectionSuspended(int arg0) {
        }

        /**
         * Exceptions from removal are printed and swallowed, so onPause still goes on to
         * unregister and disconnect.
         */
        protected void stopLocationUpdates() {
            if (googleApiClient != null) {
                try {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient,
                            locationCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            locationUpdatesRequested = false;
        }
    }

    /**
     * Registered only when onResume is asked to use error dialogs; it either shows the Play
     * Services error dialog or launches the resolution.
     */
    class GoogleApiClientOnConnectionFailed implements GoogleApiClient.OnConnectionFailedListener {

        private FragmentActivity activity;

        public GoogleApiClientOnConnectionFailed(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            if (errorDialogShowing) {
                // If the error dialog is already displayed, don't try to display a new one
                return;
            }
            // The flag is set when a dialog or the resolution is shown, and only dismissing the
            // dialog or onActivityResult clears it.
            if (!result.hasResolution()) {
                // showErrorDialog sets the flag only when a dialog can actually be created for
                // this code.
                showErrorDialog(result.getErrorCode(), activity);
            } else {
                // Set before launching, because the result comes back through onActivityResult,
                // which clears it.
                errorDialogShowing = true;
                try {
                    result.startResolutionForResult(activity, ERROR_DIALOG_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // When the resolution cannot be launched, another connection attempt is made
                    // instead.
                    googleApiClient.connect();
                }
            }
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     * If it does not, display a dialog that allows users to download the APK
     * from the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices(FragmentActivity activity, boolean displayDialogForError) {
        // Returns true only when the availability check reports SUCCESS.
        boolean playServiceAvailable = false;
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(
                activity.getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            // The flag is set only when a dialog is shown, so onResume then skips connecting
            // until the dialog is dismissed or onActivityResult clears it.
            if (displayDialogForError) {
                showErrorDialog(status, activity);
            }
        } else {
            playServiceAvailable = true;
        }
        return playServiceAvailable;
    }

    private void showErrorDialog(int code, FragmentActivity activity) {
        // getErrorDialog can return null, and then nothing is shown and the flag stays false.
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(code, activity, ERROR_DIALOG_REQUEST_CODE);
        if (dialog != null) {
            errorDialogShowing = true;
            GooglePlayServicesErrorDialogFragment errorFragment = new GooglePlayServicesErrorDialogFragment();
            // Dismissal is reported through errorDialogDismissListener, which clears the flag.
            errorFragment.setListenerForOnDismiss(errorDialogDismissListener);
            errorFragment.setDialog(dialog);

            errorFragment.show(activity.getSupportFragmentManager(),
                    GooglePlayServicesErrorDialogFragment.class.getName());
        }
    }

    /**
     * No duplicate check is made; adding the same listener twice means it is called twice per fix.
     */
    public void addOnMyLocationListener(@NonNull OnMyLocationListener myLocationListener) {
        myLocationListeners.add(myLocationListener);
    }

    public void removeOnMyLocationListener(
            @NonNull OnMyLocationListener myLocationListener) {
        // Removing a listener from inside its own callback is handled by the counting loop in
        // updateLocation.
        myLocationListeners.remove(myLocationListener);
    }
}
