package fr.evromex.utils;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;

import fr.evromex.utils.permissions.PermissionsUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class represents the Location's Singleton. Use getInstance in order to get the singleton.
 * Getting GPS coordinates involves registering for "fix" events, and NOW location's data might be retrieved in callback methods.
 */
public class LocationUtils implements LocationListener {

  private static final int PEDESTRIAN_DISTANCE = 1000; // 1 km (in meter)
  /**
   * Despite the name, this value is a distance in metres. It is also reused as the accuracy
   * threshold in isBetterLocation.
   */
  private static final long MIN_UPDATE_INTERVAL = 10; //min distance in meter between 2 GPS positions
  private static LocationUtils instance;
  /**
   * True if gps is enabled.
   */
  private boolean gpsEnabled = false;
  /**
   * True if network is enabled.
   */
  private boolean networkEnabled = false;
  private String provider;
  private LocationManager locationManager;

  private static final long UPDATE_INTERVAL_MS = 1000 * 60; /* 1 minute */

  private static final int UPDATE_TIMEOUT_MS = 60000;

  /**
   * List of activities that register for location events
   */

  private static ConcurrentHashMap<String, PJLocationListener> listeners = new ConcurrentHashMap<String, PJLocationListener>();

  private static final Criteria criteria = new Criteria();

  private Location lastLocation;
  private boolean timedOut;
  private Timer timeoutTimer;
  private Timer gpsStopTimer;

  private LocationListener gpsListener;

  static {
    criteria.setAccuracy(Criteria.ACCURACY_FINE);
    criteria.setAltitudeRequired(false);
    criteria.setBearingRequired(false);
    criteria.setPowerRequirement(Criteria.POWER_LOW);
  }

  private LocationUtils() {
  }

  public static synchronized LocationUtils getInstance(Context c) {
    if (instance == null) {
      instance = new LocationUtils();
    }
    // The manager is replaced on every call with the one from the latest context.
    instance.locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
    return instance;
  }

    /*
     * Get new Location Data if GPS or Network is available
     * check for accuracy, discard previous data if needed
     */

  public void getLocation(Context ct) {
    getLocation(Constants.DEFAULT_GET_LOCATION_TIMEOUT, ct);
  }

  public void getLocation(final int timeout, Context ct) {
    try {

      // Any pending timeout is cancelled, which also clears timedOut, so a stale timeout cannot
      // fire for this new request.
      cancelTimeoutTimer();

      gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

      if (gpsEnabled) {
        provider = LocationManager.GPS_PROVIDER;
      }
      // Network is checked after GPS and overrides it as the provider when both are usable. GPS is
      // then polled separately through requestGpsUpdates.
      networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && Connectivity.isConnected(ct);
      if (networkEnabled) {
        provider = LocationManager.NETWORK_PROVIDER;
      }

      if (!gpsEnabled && !networkEnabled) {
        // send message - no provider is enabled
        notifyLocationUnavailable();
      } else {
        if (gpsEnabled) {
          requestGpsUpdates();
        }

        final Handler handler = new Handler();
        timeoutTimer = new Timer();
        // The timer runs on its own thread. The handler posts the notification back to the thread
        // that called getLocation, which therefore needs a Looper.
        timeoutTimer.schedule(new TimerTask() {

          @Override
          public void run() {
            timedOut = true;
            handler.post(new Runnable() {

              public void run() {
                notifyTimeout();
              }
            });
          }
        }, timeout);

        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, MIN_UPDATE_INTERVAL, this);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Request location updates from GPS and stop them after UPDATE_INTERVAL_MS
   */
  private void requestGpsUpdates() {
    // Any previous GPS request and its stop timer are cleared, so only one GPS listener is active
    // at a time.
    stopGpsListener();

    gpsStopTimer = new Timer();
    // GPS is removed after one minute even if no fix has arrived.
    gpsStopTimer.schedule(new TimerTask() {
      //stop GPS
      @Override
      public void run() {
        locationManager.removeUpdates(gpsListener);
      }
    }, UPDATE_INTERVAL_MS);

    gpsListener = new LocationListener() {
      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(String provider) {
      }

      @Override
      public void onProviderDisabled(String provider) {
      }

      @Override
      public void onLocationChanged(Location location) {
        // One GPS fix is enough, so the listener is removed immediately.
        stopGpsListener();

        if (lastLocation != null) {
          if (isBetterLocation(location, lastLocation)) {
            lastLocation = location;
          }
        } else {
          lastLocation = location;
        }

        // After a timeout, fixes still update lastLocation but are not dispatched.
        if (!timedOut) {
          for (PJLocationListener listener : listeners.values()) {
            listener.onLocationChanged(lastLocation);
          }
        }
      }
    };
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, MIN_UPDATE_INTERVAL, gpsListener);
  }

  private void notifyTimeout() {
    for (PJLocationListener listener : listeners.values()) {
      if (lastLocation != null) {
        listener.onTimeoutLocationRequest(lastLocation);
      } else {
        listener.onLocationUnavailable();
      }
    }
  }

  public Location getLastKnownPosition() {
    if (locationManager != null) {
      if (new PermissionsUtils().hasGeolocPermission()) {
        Location passiveLoc = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

        // passiveLoc may be null. isBetterLocation keeps it only when there is no current
        // location.
        if (isBetterLocation(passiveLoc, lastLocation)) {
          lastLocation = passiveLoc;
        }
      }
    }
    return lastLocation;
  }

  public void setOnLocationUpdateListener(String key, PJLocationListener listener) {
    listeners.put(key, listener);
  }

  /**
   * Remove a Location listener from list of UI parts registered to get GPS "fix" event.
   *
   * @param key String key of listener's identifier
   */
  public void removeListener(String key) {

    listeners.remove(key);
    if (listeners.isEmpty()) {
      // When the last listener is removed, all updates stop. stopUpdates also clears the map.
      stopUpdates();
    }
  }

  private void stopUpdates() {
    stopGpsListener();

    cancelTimeoutTimer();

    if (locationManager != null) {
      try {
        if (new PermissionsUtils().hasGeolocPermission()) {
          locationManager.removeUpdates(this);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      listeners.clear();
    }
  }

  public boolean canGetLocation(Context ct) {
    boolean ret = false;
    // This has side effects: it updates the flags and may switch provider to network.
    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && Connectivity.isConnected(ct);
    if (networkEnabled) {
      provider = LocationManager.NETWORK_PROVIDER;
    }
    if (gpsEnabled || networkEnabled) {
      ret = true;
    }
    return ret;
  }

  @Override
  public void onLocationChanged(Location location) {
    cancelTimeoutTimer();

        /* If new location is not better than the current one, we use the
         * last known position.
         */
    if (isBetterLocation(location, lastLocation)) {
      lastLocation = location;
    } else {
      lastLocation = getLastKnownPosition();
    }

    if (!timedOut) {
      for (PJLocationListener listener : listeners.values()) {
        if (lastLocation != null) {
          listener.onLocationChanged(lastLocation);
        } else {
          listener.onLocationUnavailable();
        }
      }
    } else if (listeners.isEmpty()) {
      locationManager.removeUpdates(this);
    }
  }

  private void notifyLocationUnavailable() {
    for (PJLocationListener listener : listeners.values()) {
      listener.onLocationUnavailable();
    }
  }

  public void onProviderDisabled(String provider) {
  }

  public void onProviderEnabled(String provider) {
  }

  public void onStatusChanged(String provider, int status, Bundle extras) {
    // Any non-available status is reported as unavailable to every listener.
    if (status != LocationProvider.AVAILABLE) {
      for (PJLocationListener listener : listeners.values()) {
        listener.onLocationUnavailable();
      }
    }
  }

  /**
   * Clear listeners when application leaves.
   */
  public void destroy() {
    listeners.clear();

    stopGpsListener();
    // locationManager must have been set through getInstance first, or this throws.
    locationManager.removeUpdates(this);
  }

  /** Determines whether one Location reading is better than the current Location fix
   *
   * @param location
   *            The new Location that you want to evaluate
   * @param currentBestLocation
   *            The current Location fix, to which you want to compare the new
   *            one
   */
  private static boolean isBetterLocation(Location location, Location currentBestLocation) {

    // A missing current fix makes any new fix better, including a null one.
    if (currentBestLocation == null) {
      return true;
    } else if (location == null) {
      return false;
    }
    // Check whether the new location fix is newer or older
    long timeDelta = location.getTime() - currentBestLocation.getTime();
    boolean isSignificantlyNewer = timeDelta > UPDATE_INTERVAL_MS;
    boolean isSignificantlyOlder = timeDelta < -UPDATE_INTERVAL_MS;
    boolean isNewer = timeDelta > 0;

    // If it's been more than a minute since the current location, use the
    // new location
    if (isSignificantlyNewer) {
      return true;
      // If the new location is more than a minute older, it must be worse
    } else if (isSignificantlyOlder) {
      return false;
    }

    // Check whether the new location fix is more or less accurate
    float accuracyDelta = location.getAccuracy() - currentBestLocation.getAccuracy();
    boolean isMoreAccurate = accuracyDelta < 0;
    // The threshold is 10 m. For example, a fix 8 m worse still counts as "not significantly less
    // accurate".
    boolean isSignificantlyLessAccurate = accuracyDelta > MIN_UPDATE_INTERVAL;
    boolean isFromSameProvider = areProvidersEqual(location.getProvider(), currentBestLocation.getProvider());

    // Determine location quality using a combination of timeliness and accuracy
    if (isMoreAccurate) {
      return true;
    } else if (isNewer && ((accuracyDelta == 0) || (!isSignificantlyLessAccurate && isFromSameProvider))) {
      return true;
    }
    return false;
  }

  /**
   * Checks whether two providers are the same
   */
  private static boolean areProvidersEqual(String provider1, String provider2) {
    if (provider1 == null) {
      return provider2 == null;
    }
    return provider1.equals(provider2);
  }

  private void cancelTimeoutTimer() {
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
      timeoutTimer = null;
      // timedOut is reset only when a timer existed.
      timedOut = false;
    }
  }
  
  private void stopGpsListener() {
    if (gpsStopTimer != null) {
      gpsStopTimer.cancel();
      gpsStopTimer = null;
    }

    if (gpsListener != null) {
      locationManager.removeUpdates(gpsListener);
    }
  }

  public static boolean isPedestrianMode(Location userPosition, Location lastCameraLocation){
    // This is a strict comparison in metres, so exactly 1000 m is not pedestrian mode.
    return userPosition.distanceTo(lastCameraLocation) < PEDESTRIAN_DISTANCE;
  }
}
