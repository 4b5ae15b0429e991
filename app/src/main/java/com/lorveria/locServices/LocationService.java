/*
 * Abstract base for location providers, shared as one process-wide instance. getInstance picks a
 * concrete subclass on the first call from Play services availability and its installed
 * versionCode, then rebinds the consent storage and listener on every call. Starting or stopping
 * updates queues an UpdateStateCallback and calls the subclass's notifyReady;
 * notifyPendingCallbacks later runs and clears that queue, which starts or stops listening
 * depending on success. One-shot requests go through addLocationCallback, and isBetterLocation
 * ranks a candidate fix against a previous one.
 */
package com.lorveria.locServices;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.LogManager;
import com.lorveria.iab.ConsentStorageApi;
import com.lorveria.permissions.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class LocationService {
    @SuppressLint("StaticFieldLeak")
    private static LocationService instance;

    /**
     * Set true as soon as start is requested and cleared on stop or when readiness fails;
     * canLaunchLocationUpdate reads it to refuse a second start.
     */
    private boolean updatingLocation;
    @SuppressWarnings("FieldCanBeLocal")
    private final ArrayList<UpdateStateCallback> pendingCallbacks = new ArrayList<>();
    public interface LocationCallback2 {
        void onLocation(GeoLocation location);
    }
    protected LocationServiceListener locationListener;
    final Handler handler = new Handler();
    /**
     * When true, addLocationCallback only queues the callback instead of issuing another active
     * request.
     */
    boolean locationRequestPending = false;
    List<LocationCallback2> locationCallbacks = new ArrayList<>();
    GeoLocation lastLocation = null;

    ConsentStorageApi consentManager;
    public interface UpdateStateCallback {
        void onUpdateState(boolean success);
    }

    /**
     * Synchronized so concurrent first calls create a single instance; consent storage and
     * listener are overwritten on each call, so the latest caller's values apply.
     */
    public static synchronized LocationService getInstance(Context context, ConsentStorageApi consentManager, LocationServiceListener listener) {
        if (instance == null) {
            instance = createInstance(context);
        }
        instance.consentManager = consentManager;
        instance.locationListener = listener;
        return instance;
    }

    private static LocationService createInstance(Context context) {
        try {
            // getPackageInfo throws when the package is absent, which the catch below turns into
            // the default manager.
            int gmsVersion = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            // Play services must report SUCCESS and versionCode be at least 1160000 for the fused
            // client; any other outcome ends in DefaultLocationManager.
            if (isPlayServicesAvailable(context) && gmsVersion >= 1160000) {
                LogManager.logInternal("abstract SPTLocationManager", "SPTLocationManagerFusedClient", LogManager.Level.DEBUG);
                return new FusedLocationManager(context);
            } else if (isPlayServicesAvailable(context) && gmsVersion >= 3200000) {
                LogManager.logInternal("abstract SPTLocationManager", "SPTLocationManagerFused", LogManager.Level.DEBUG);
                return new FusedLocationManager2(context);
            } else {
                LogManager.logInternal("abstract SPTLocationManager", "SPTLocationManagerDefault", LogManager.Level.DEBUG);
                return new DefaultLocationManager(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.logInternal("abstract SPTLocationManager", "SPTLocationManagerDefault", LogManager.Level.DEBUG);
            return new DefaultLocationManager(context);
        }
    }

    private static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Fixed request code 84 with FLAG_CANCEL_CURRENT means each call cancels the previous matching
     * PendingIntent and replaces it; FLAG_MUTABLE lets the location extras read by
     * LocationReceiver be filled in.
     */
    PendingIntent createPendingIntent(Context context) {
        Intent locationIntent = new Intent(context, LocationReceiver.class);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return PendingIntent.getBroadcast(context, 84, locationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getBroadcast(context, 84, locationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    public abstract void requestActiveLocation(Context context);

    public abstract void startListening(Context context);

    public abstract void stopListening(Context context);

    public abstract void notifyReady();

    /**
     * The flag is set before anything else so canLaunchLocationUpdate refuses immediately; the
     * callback is queued before notifyReady so it is already present if readiness is signalled
     * synchronously.
     */
    public void startLocationUpdates(final Context context) {
        updatingLocation = true;

        addPendingCallback(success -> {
            if (success) {
                startListening(context);
            } else {
                updatingLocation = false;
            }
        });

        notifyReady();
    }

    public void stopLocationUpdates(final Context context) {
        // Cleared right away regardless of outcome; listening is stopped only if the queued
        // callback later receives success.
        updatingLocation = false;
        addPendingCallback(success -> {
            if (success) {
                stopListening(context);
            }
        });
        notifyReady();
    }

    static boolean hasFineLocationPermission(Context context) {
        PermissionUtils permissionUtils = new PermissionUtils();
        return permissionUtils.hasFineLocation(context);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean canLaunchLocationUpdate() {
        if (updatingLocation) {
            LogManager.logInternal("SPTLocationManager", " - ALREADY isUpdatingLocation -> RETURN ", LogManager.Level.DEBUG);
            return false;
        }
        LogManager.logInternal("SPTLocationManager", " => canLaunchLocationUpdate : true", LogManager.Level.DEBUG);
        return true;
    }

    static boolean hasCoarseLocationPermission(Context context) {
        PermissionUtils permissionUtils = new PermissionUtils();
        return permissionUtils.hasCoarseLocation(context);
    }

    /**
     * The callback is always kept; a new active request starts only when none is pending.
     */
    public synchronized void addLocationCallback(Context context, LocationCallback2 callback) {
        locationCallbacks.add(callback);
        if (!locationRequestPending) {
            requestActiveLocation(context);
        }
    }

    private synchronized void addPendingCallback(UpdateStateCallback callback) {
        pendingCallbacks.add(callback);
    }

    @SuppressWarnings("SameParameterValue")
    synchronized void notifyPendingCallbacks(boolean success) {
        // Null entries are skipped and callbacks run while the lock is held; clearing afterwards
        // makes each queued callback fire exactly once.
        for (UpdateStateCallback callback : pendingCallbacks) {
            if (null != callback) {
                callback.onUpdateState(success);
            }
        }

        pendingCallbacks.clear();
    }

    /**
     * Newer by more than 2000 ms always wins, older by more than 2000 ms always loses. Example:
     * 1500 ms newer with accuracy 30 vs 50 gives delta -20, more accurate, so true; 1000 ms newer
     * with accuracy 300 vs 50 gives delta 250, significantly less accurate, so false.
     */
    boolean isBetterLocation(GeoLocation location, GeoLocation oldLocation) {
        if (oldLocation == null) {
            return true;
        }

        long timeDelta = location.getTime() - oldLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > 2000L;
        boolean isSignificantlyOlder = timeDelta < -2000L;
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        // The cast truncates, so an accuracy difference of 0.6 becomes 0 and counts as neither
        // more nor less accurate.
        int accuracyDelta = (int) (location.getAccuracy() - oldLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        boolean isFromSameProvider = stringsEqual(location.getProvider(), oldLocation.getProvider());

        return isMoreAccurate || (isNewer && !isLessAccurate) || (isNewer && !isSignificantlyLessAccurate && isFromSameProvider);
    }

    /**
     * Null-safe: two null providers count as equal, one null as different.
     */
    private boolean stringsEqual(String string1, String string2) {
        if (string1 == null) {
            return (string2 == null);
        }
        return string1.equals(string2);
    }
}
