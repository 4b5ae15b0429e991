package com.lorveria.network2;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.SharedPrefHelper;

/**
 * The last location the SDK accepted, kept across launches.
 */
public class LocationStore {
    private static final String LAST_LOCATION = "SPTLastLocation";

    public static GeoLocation getLastLocation(Context context) {
        return SharedPrefHelper.getObject(context, LAST_LOCATION, GeoLocation.class);
    }

    public static void saveLastLocation(Context context, GeoLocation location) {
        SharedPrefHelper.putObjectAsJson(context, LAST_LOCATION, location);
    }
}
