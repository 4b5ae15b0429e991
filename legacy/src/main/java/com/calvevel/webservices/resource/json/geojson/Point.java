/*
 * Models a GeoJSON Point as a single LatLng, read from a "coordinates" array or a Parcel, and
 * written back to a Parcel.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Point extends Geometry {

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        public Point createFromParcel(Parcel in) {
            return readPoint(in);
        }

        public Point[] newArray(int size) {
            return newPointArray(size);
        }

        public Point readPoint(Parcel in) {
            return new Point(in);
        }

        public Point[] newPointArray(int size) {
            return new Point[size];
        }
    };
    /**
     * GeoJSON positions list longitude first, so index 0 holds the longitude and index 1 the
     * latitude.
     */
    private static final int COORD_LNG_INDEX = 0;
    private static final int COORD_LAT_INDEX = 1;
    private final LatLng latLng;

    public Point(JSONObject json) {
        this(json.optJSONArray("coordinates"));
    }

    public Point(JSONArray array) {
        LatLng position = null;
        try {
            if (array != null) {
                // For example, [2.35, 48.85] gives LatLng(48.85, 2.35). A null array, a position
                // with fewer than two entries or a non-numeric entry leaves position null.
                position = new LatLng(array.getDouble(COORD_LAT_INDEX), array.getDouble(COORD_LNG_INDEX));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Assigning in finally sets the final field on every path, including after the caught
            // JSONException, so a bad array yields a null getLatLng instead of a failed
            // construction.
            latLng = position;
        }
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String getType() {
        return CalvevelGeoJSON.TYPE_POINT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the Parcel constructor below; a null latLng is written and read back as null.
        dest.writeParcelable(latLng, 0);
    }

    protected Point(Parcel in) {
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }
}
