/*
 * Callbacks for a new location, for location being unavailable, and for a request timing out with
 * a position.
 */
package fr.evromex.utils;

import android.location.Location;

public interface PJLocationListener {

    public void onLocationChanged(Location position);
    public void onLocationUnavailable();
    public void onTimeoutLocationRequest(Location position);
}
