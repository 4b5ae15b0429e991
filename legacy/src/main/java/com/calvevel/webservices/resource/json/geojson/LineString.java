package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.LatLng;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds geometry type of linestring
 */
public class LineString extends Geometry {

    private final LatLngList positions;

    public LineString(final org.json.JSONObject jsonObject) {
        // A missing coordinates key gives null, which produces an empty position list.
        this(jsonObject.optJSONArray(JSON_COORDINATES));
    }

    /**
     * Constructor
     *
     * @param json GeoJSON to parse
     */
    public LineString(final JSONArray json) {
        positions = new LatLngList(json);
    }

    public boolean isLinearRing() {
        return positions.isLinearRing();
    }

    /**
     * Returns the internal list, so callers' changes affect this line.
     */
    public List<LatLng> getLatLngs() {
        return positions.getPositions();
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        // CalvevelFeature.getLatLngList compares against this exact lowercase string before casting.
        return "linestring";
    }

    @Override
    public String toString() {
        return "LineString{" +
                       "mPositionList=" + positions +
                       '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are fixed at 0 whatever the caller passes.
        parcel.writeParcelable(positions, 0);
    }

    /**
     * Creator override for Parcelable
     */
    public static final Parcelable.Creator<LineString> CREATOR = new Parcelable.Creator<LineString>() {
        @Override
        public LineString createFromParcel(Parcel parcel) {
            return new LineString(parcel);
        }

        @Override
        public LineString[] newArray(int i) {
            return new LineString[i];
        }
    };

    /**
     * Constructor from a parcelable object
     *
     * @param parcel Parcel object
     */
    protected LineString(final Parcel parcel) {
        positions = parcel.readParcelable(LatLngList.class.getClassLoader());
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Coordinates are written as a JSON array of [longitude, latitude] positions.
        json.put(JSON_COORDINATES, positions.toJSONArray());
        return json;
    }
}
