/*
 * Models a GeoJSON MultiPoint whose positions are held in a LatLngList, built from a "coordinates"
 * JSON array or from a Parcel, and written back out to either JSON or a Parcel.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.LatLng;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiPoint extends Geometry {

    public static final Parcelable.Creator<MultiPoint> CREATOR = new Parcelable.Creator<MultiPoint>() {
        public MultiPoint createFromParcel(Parcel in) {
            return readMultiPoint(in);
        }

        public MultiPoint[] newArray(int size) {
            return newMultiPointArray(size);
        }

        public MultiPoint readMultiPoint(Parcel in) {
            return new MultiPoint(in);
        }

        public MultiPoint[] newMultiPointArray(int size) {
            return new MultiPoint[size];
        }
    };

    /**
     * Assigned exactly once by whichever constructor runs: the JSON-array one or the Parcel one.
     */
    private final LatLngList coordinates;

    public MultiPoint(JSONObject json) {
        // Passes on whatever optJSONArray returns, including null when "coordinates" is missing or
        // not an array.
        this(json.optJSONArray("coordinates"));
    }

    public MultiPoint(JSONArray array) {
        coordinates = new LatLngList(array);
    }

    public List<LatLng> getPositions() {
        return coordinates.getPositions();
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        return CalvevelGeoJSON.TYPE_MULTIPOINT;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The coordinates array is added on top of the base class's JSON.
        json.put("coordinates", coordinates.toJSONArray());
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back exactly this one parcelable, so the two must change
        // together; LatLngList's class loader is needed to rebuild it.
        dest.writeParcelable(coordinates, 0);
    }

    protected MultiPoint(Parcel in) {
        coordinates = in.readParcelable(LatLngList.class.getClassLoader());
    }
}
