/*
 * Decides whether a new location should extend a trace list. It rejects a duplicate, or a location
 * whose time has not changed against the list's last entry, and sets the location's speed from the
 * previous location. It also keeps the list within a remotely configured size. It returns the
 * location to keep, or null to skip it, and never adds the location to the list itself.
 */
package com.lorveria.network2;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.metadata.config.RemoteConfig;

import java.util.concurrent.CopyOnWriteArrayList;

public class TraceUtils {

    public static GeoLocation addLocation(Context context,
                                          GeoLocation location,
                                          CopyOnWriteArrayList<GeoLocation> traceList) {
        GeoLocation lastLocation;
        if (traceList != null && traceList.size() > 0) {
            if (traceList.contains(location)) {
                return null;
            }
            lastLocation = traceList.get(traceList.size() - 1);
            if (!LocationDistance.hasLocationTimeChanged(context, location, lastLocation)) {
                return null;
            }
        } else {
            // With a null or empty list, the reference point is the stored last location; if that
            // is null, the speed stays unset and no trimming happens.
            lastLocation = LocationStore.getLastLocation(context);
        }
        if (lastLocation != null) {
            location.setSpeed(LocationDistance.calculateSpeedKmh(context, location, lastLocation));
            trimTrace(context, traceList);
        }
        return location;
    }

    private static void trimTrace(Context context, CopyOnWriteArrayList<GeoLocation> traceList) {
        int traceSize = traceList == null ? 0 : traceList.size();
        int maxTraceSize = RemoteConfig.Companion.getInstance(context).getScanConfig().getLocationsArrayBufferSize();
        // At most one entry, the oldest at index 0, is removed per call.
        if (traceSize > 0 && traceSize > maxTraceSize) {
            traceList.remove(0);
        }
    }
}
