package com.calvevel.common.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude pair in degrees, as read from GeoJSON positions.
 */
public class LatLng implements Parcelable {

    public final double mLatitude;
    public final double mLongitude;

    public LatLng(double latitude, double longitude) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    protected LatLng(Parcel in) {
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    public Location asLocation() {
        Location location = new Location("");
        location.setLatitude(mLatitude);
        location.setLongitude(mLongitude);
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LatLng latLng = (LatLng) o;
        return Double.compare(latLng.mLatitude, mLatitude) == 0 && Double.compare(latLng.mLongitude, mLongitude) == 0;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(mLatitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        return 31 * result + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return "LatLng{" + mLatitude + "," + mLongitude + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            return new LatLng(source);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
