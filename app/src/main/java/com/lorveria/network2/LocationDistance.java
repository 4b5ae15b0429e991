package com.lorveria.network2;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;

/**
 * Time and speed between two locations.
 */
public class LocationDistance {

    /** True when the location is newer than the last one. */
    public static boolean hasLocationTimeChanged(Context context, GeoLocation location, GeoLocation lastLocation) {
        return lastLocation == null || location.getTime() > lastLocation.getTime();
    }

    /** Speed from the last location to this one, in km/h (0 when no time has passed). */
    public static float calculateSpeedKmh(Context context, GeoLocation location, GeoLocation lastLocation) {
        long millis = location.getTime() - lastLocation.getTime();
        if (millis <= 0) return 0f;
        float metres = location.distanceTo(lastLocation);
        return metres / (millis / 1000f) * 3.6f;
    }
}
