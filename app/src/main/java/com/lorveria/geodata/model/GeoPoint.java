package com.lorveria.geodata.model;

import android.location.Location;

/**
 * A place (home or work) found from the visits, with its address once geocoded.
 */
public class GeoPoint {
    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** Distance in metres. */
    public float distanceToPoint(GeoPoint other) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result);
        return result[0];
    }

    /** Distance in metres. */
    public float distanceFrom(GeoLocation location) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), result);
        return result[0];
    }
}
