package com.lorveria;

import android.content.Context;
import android.location.Location;

import com.lorveria.geodata.model.GeoPoint;
import com.lorveria.visit.VisitStorage;

/**
 * Stores a home or work place chosen for tests (SPTTestPlacesCallbacks) as the visits' place.
 */
class TestPlaceOverrides {

    static void setHomePlace(Context context, Location location) {
        VisitStorage.saveHomePlace(context, toPoint(location));
    }

    static void setWorkPlace(Context context, Location location) {
        VisitStorage.saveWorkPlace(context, toPoint(location));
    }

    private static GeoPoint toPoint(Location location) {
        GeoPoint point = new GeoPoint();
        point.setLatitude(location.getLatitude());
        point.setLongitude(location.getLongitude());
        return point;
    }
}
