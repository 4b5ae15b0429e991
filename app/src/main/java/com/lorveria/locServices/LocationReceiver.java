/*
 * Receives location broadcasts, extracts one Location and hands it to the ProximityManager
 * instance when the fix is new. It returns early on television devices, when no ProximityManager
 * is available, when the intent carries no location, or when LocationReceiverHelper judges the fix
 * a repeat. Exceptions thrown while the listener handles the location are logged and stored, not
 * rethrown.
 */
package com.lorveria.locServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.lorveria.ProximityManager;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.metadata.ErrorManager;

public class LocationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Checked first; a missing UiModeManager also counts as television and ends processing.
        if (LocationReceiverHelper.isTelevision(context)) return;

        final ProximityManager proxInstance = ProximityManager.getInstance(context);
        if (proxInstance == null) return;
        // hasResult guards extractResult, so intents from the platform provider fall through to
        // the extra read below.
        LocationResult locationResult = LocationResult.hasResult(intent) ? LocationResult.extractResult(intent) : null;
        // without a fused result: the platform's update (DefaultLocationManager, without Play services)
        Location location = locationResult != null ? locationResult.getLastLocation() : intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (location == null) return;

        // isNewLocation also saves the fix time, so it must be called once per broadcast; a second
        // call would see the time as recent.
        if (!LocationReceiverHelper.isNewLocation(context, location)) {
            return;
        }
        notifyListener(context, location, proxInstance);
    }

    /**
     * Takes the ProximityManager through its LocationServiceListener type, so only
     * onLocationReceived is reachable here.
     */
    private void notifyListener(final Context context, final Location location, final LocationServiceListener proxInstance) {
        final Runnable proximityRunnable = () -> proxInstance.onLocationReceived(context, location);

        // Catching here keeps a listener failure from escaping onReceive and ending the broadcast
        // with an exception.
        try {
            proximityRunnable.run();
        } catch (Exception e) {
            reportError(context, e);
        }
    }

    private void reportError(Context context, Exception e) {
        String stackTrace = Log.getStackTraceString(e);
        LogManager.error("Android GeoDataManager", "Error while processing location" + stackTrace);
        ErrorEntry errorEntry = new ErrorEntry("Android GeoDataManager", "Error while processing location", stackTrace, null);
        // Stores the stack trace through ErrorManager in addition to the log line above.
        new ErrorManager(context).storeError(context, errorEntry);
    }
}
