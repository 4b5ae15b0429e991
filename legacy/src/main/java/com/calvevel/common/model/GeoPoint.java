/*
 * Holds a position as longitude and latitude, clamped to ±180 and ±90, plus its
 * Mercator-normalized x and y, which Mercator.forward fills in when a point is built with
 * projection on. Constructors take longitude first. Equality, hashing and distance use only the
 * degrees, while GeoBounds reads the normalized values. Parcels carry all four values, so an
 * unparcelled point keeps its normalized fields without reprojecting.
 */
package com.calvevel.common.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Represents a geographical point (in WGS84).
 */
public class GeoPoint
        implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public double latitude, longitude;

    /**
     * Unit-square coordinates written by Mercator.forward; y is 0 at the northern latitude limit
     * and grows southward.
     */
    public double normalizedX, normalizedY;

    /**
     * With computeNormalized false the normalized fields stay 0 until the caller sets them, as the
     * Parcel constructor does.
     */
    protected GeoPoint(double x, double y, boolean computeNormalized) {
        setPoint(x, y, computeNormalized);
    }

    /**
     * Clamps before projecting so Mercator.forward reads in-range values: x 190 and y -95 become
     * longitude 180 and latitude -90.
     */
    private GeoPoint setPoint(double x, double y, boolean computeNormalized) {
        if (x > 180) {
            this.longitude = 180;
        } else if (x < -180) {
            this.longitude = -180;
        } else {
            this.longitude = x;
        }

        if (y > 90) {
            this.latitude = 90;
        } else if (y < -90) {
            this.latitude = -90;
        } else {
            this.latitude = y;
        }

        if (computeNormalized) {
            Mercator.forward(this);
        }
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * The result is rebuilt from the inverted degrees and reprojected, so its normalized fields
     * can differ slightly from x and y.
     */
    public static GeoPoint fromNormalized(double x, double y) {
        return Mercator.inverse(x, y);
    }

    /**
     * Creates a new WGS84 geo point.
     * @param x the longitude
     * @param y the latitude
     */
    public GeoPoint(double x, double y) {
        this(x, y, true);
    }

    public GeoPoint(LatLng geoPoint) {
        this(geoPoint.mLongitude, geoPoint.mLatitude, true);
    }

    public GeoPoint(String strX, String strY) {
        this(Double.parseDouble(strX), Double.parseDouble(strY), true);
    }

    public static GeoPoint from(Location location) {
        return location == null ? null : new GeoPoint(location);
    }

    private GeoPoint(Location location) {
        this(location.getLongitude(), location.getLatitude());
    }

    /**
     * Reprojects from the degrees rather than copying the normalized fields.
     */
    public GeoPoint clone() {
        return new GeoPoint(this.longitude, this.latitude);
    }

    public String toString() {
        return longitude + "," + latitude;
    }

    public boolean equals(Object o) {
        if (o != null && o instanceof GeoPoint) {
            GeoPoint p = (GeoPoint) o;
            // Only the degrees are compared; normalized fields are ignored.
            return p.latitude == latitude && p.longitude == longitude;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adding 0.0 maps -0.0 to 0.0, which equals treats as the same value.
        long lat = Double.doubleToLongBits(latitude + 0.0);
        long lon = Double.doubleToLongBits(longitude + 0.0);
        return 31 * (int) (lat ^ (lat >>> 32)) + (int) (lon ^ (lon >>> 32));
    }

    public boolean isApproximatelyEqual(Object o) {
        return isApproximatelyEqual(o, 4);
    }

    public boolean isApproximatelyEqual(Object o, double precisionDecimals) {
        if (o != null && o instanceof GeoPoint) {
            GeoPoint p = (GeoPoint) o;
            // precisionDecimals 4 gives a threshold of 0.0001 degrees, checked strictly on each
            // axis, so a longitude gap of 0.00005 passes.
            double threshold = Math.pow(10, -1.0 * precisionDecimals);
            return Math.abs(longitude - p.longitude) < threshold &&
                    Math.abs(latitude - p.latitude) < threshold;
        }
        return false;
    }

    /**
     * Geodesic distance to GeoPoint2, returns distance in meters
     */
    public int getDistance(GeoPoint p2) {
        // The acos result is the central angle in radians; multiplied by the radius and truncated
        // to whole meters, one degree along the equator gives about 111319.
        double radLatFrom = Math.toRadians(p2.latitude);
        double radLatTo = Math.toRadians(latitude);
        double radLongFrom = Math.toRadians(p2.longitude);
        double radLongTo = Math.toRadians(longitude);

        double sinLatFrom = Math.sin(radLatFrom);
        double sinLatTo = Math.sin(radLatTo);

        // Spherical law of cosines
        double distance = Math.acos(sinLatFrom * sinLatTo + Math.cos(radLatFrom) * Math.cos(radLatTo) * Math.cos(radLongTo - radLongFrom));
        return (int)(distance * GeoConstants.RADIUS_EARTH_METERS);
    }

    public GeoPoint getOppositeFrom(GeoPoint geoPoint) {
        // Reflects this point through geoPoint: (10, 20) about (12, 25) gives (14, 30), then the
        // constructor clamps it.
        double x = geoPoint.longitude - (this.longitude - geoPoint.longitude);
        double y = geoPoint.latitude - (this.latitude - geoPoint.latitude);
        return new GeoPoint(x, y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, whose first two reads become x and y in
        // argument order.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(normalizedX);
        dest.writeDouble(normalizedY);
    }

    private GeoPoint(Parcel source) {
        // Skips projection and restores the parcelled normalized fields instead.
        this(source.readDouble(), source.readDouble(), false);
        normalizedX = source.readDouble();
        normalizedY = source.readDouble();
    }

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel source) {
            return new GeoPoint(source);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };
}
