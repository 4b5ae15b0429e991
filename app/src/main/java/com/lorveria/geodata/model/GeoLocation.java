package com.lorveria.geodata.model;

import android.content.Context;
import android.location.Location;

import com.lorveria.consents.ConsentsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One location fix as the SDK keeps it (plain fields, stored as JSON), with the consents given
 * when it was received.
 */
public class GeoLocation implements Serializable {
    private double latitude;
    private double longitude;
    private float accuracy;
    private long time;
    private String provider;
    private float speed;
    private double altitude;
    private String ipAddress;
    private boolean consentData;
    private boolean consentMedia;

    public GeoLocation() {
    }

    public GeoLocation(Context context, Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.getAccuracy();
        time = location.getTime();
        provider = location.getProvider();
        speed = location.getSpeed();
        altitude = location.getAltitude();
        if (context != null) {
            consentData = ConsentsManager.isCmpConsentGiven(context);
            consentMedia = ConsentsManager.isLegacyConsentGiven(context);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    public String getProvider() {
        return provider;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean hasConsentData() {
        return consentData;
    }

    public boolean hasConsentMedia() {
        return consentMedia;
    }

    public Location toLocation() {
        Location location = new Location(provider == null ? "SPT" : provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(time);
        location.setSpeed(speed);
        location.setAltitude(altitude);
        return location;
    }

    /** Distance in metres. */
    public float distanceTo(GeoLocation other) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result);
        return result[0];
    }

    public JSONObject toBasicJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("accuracy", (double) accuracy);
            json.put("timestamp", time);
            json.put("speed", (double) speed);
            json.put("altitude", altitude);
            json.put("provider", provider);
        } catch (JSONException e) {
            // keeps the fields put so far
        }
        return json;
    }

    public JSONObject toJson(String userId) {
        JSONObject json = toBasicJson();
        try {
            json.put("idfa", userId);
            json.put("ip", ipAddress);
            json.put("consentData", consentData);
            json.put("consentMedia", consentMedia);
        } catch (JSONException e) {
            // keeps the fields put so far
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoLocation)) return false;
        GeoLocation other = (GeoLocation) o;
        return time == other.time && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time) * 31 + Double.hashCode(latitude) * 17 + Double.hashCode(longitude);
    }
}
