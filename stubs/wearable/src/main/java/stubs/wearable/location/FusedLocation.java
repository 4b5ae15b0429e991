/*
 * Stand-in for the fused location provider behind LocationServices.FusedLocationApi and SettingsApi (see
 * com.google.android.gms.location.LocationServices in this module). A device's location is not rebuilt: fixes come
 * from Android's LocationManager of the client's program, the GPS for a high-accuracy request and the network's
 * otherwise; the programs' listeners and callbacks get them on their looper, as the fused provider hands them on.
 */
package stubs.wearable.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FusedLocation implements FusedLocationProviderApi {

    /** The Android listener registered for each listener or callback of the programs. */
    private final Map<Object, android.location.LocationListener> registered = new HashMap<>();

    static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String provider(LocationRequest request) {
        return request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    static boolean available(LocationManager manager) {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newest fix of the enabled providers, or null. */
    @Override
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    @Override
    public LocationAvailability getLocationAvailability(GoogleApiClient client) {
        // The library's two constant values: zza is "available", zzb "unavailable" (play-services-location 21.3.0).
        return available(manager(client)) ? LocationAvailability.zza : LocationAvailability.zzb;
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        return requestLocationUpdates(client, request, listener, null);
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener, Looper looper) {
        return register(client, request, listener, listener::onLocationChanged, looper);
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationCallback callback, Looper looper) {
        return register(client, request, callback,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
        manager(client).requestLocationUpdates(provider(request), request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), intent);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }

    private synchronized PendingResult<Status> register(GoogleApiClient client, LocationRequest request, Object key,
                                                        android.location.LocationListener listener, Looper looper) {
        Looper target = Objects.requireNonNull(looper != null ? looper : Looper.myLooper(),
                "Can't create handler inside thread that has not called Looper.prepare()");
        unregister(client, key);
        registered.put(key, listener);
        manager(client).requestLocationUpdates(provider(request), request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, target);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }

    private synchronized PendingResult<Status> unregister(GoogleApiClient client, Object key) {
        android.location.LocationListener listener = registered.remove(key);
        if (listener != null) {
            manager(client).removeUpdates(listener);
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return unregister(client, listener);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        return unregister(client, callback);
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
        manager(client).removeUpdates(intent);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }

    /** Nothing is batched: the fixes go out as they come. */
    @Override
    public PendingResult<Status> flushLocations(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }

    @Override
    public PendingResult<Status> setMockMode(GoogleApiClient client, boolean mockMode) {
        throw new UnsupportedOperationException("mock locations: set them on LocationManager");
    }

    @Override
    public PendingResult<Status> setMockLocation(GoogleApiClient client, Location location) {
        throw new UnsupportedOperationException("mock locations: set them on LocationManager");
    }

    /** The location settings: satisfied when the GPS or the network provider is on; nothing can switch them on. */
    public static final class Settings implements SettingsApi {

        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = manager(client);
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Status status = new Status(available(manager)
                    ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                    manager.getAllProviders().contains(LocationManager.GPS_PROVIDER),
                    manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER), false);
            return PendingResults.immediatePendingResult(new LocationSettingsResult(status, states), client);
        }
    }
}
