package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility class to process GeoJSON, sometimes LinearRing are embedded in some object
 */
public class LatLngList implements Parcelable {
    private static final int START_INDEX = 0;
    private static final int END_INDEX = 1;

    private final List<LatLng> positions = new ArrayList<>();

    /**
     * Constructor from a parcel
     */
    protected LatLngList(final Parcel parcel) {
        // Expects the layout written by writeTypedList in writeToParcel.
        positions.addAll(parcel.createTypedArrayList(LatLng.CREATOR));
    }

    /**
     * Constructor
     *
     * @param latLngListJson json
     */
    public LatLngList(final JSONArray latLngListJson) {
        setPositions(latLngListJson);
    }

    public LatLngList(final double[][] list) {
        for (double[] pair : list) {
            // Each pair is [longitude, latitude], GeoJSON order, so the indexes are swapped to
            // build the LatLng.
            this.addPosition(new LatLng(pair[1], pair[0]));
        }
    }

    List<LatLng> getPositions() {
        return positions;
    }

    protected void addPosition(final LatLng coordinate) {
        positions.add(coordinate);
    }

    protected LatLng getHead() {
        return positions.isEmpty() ? null : positions.get(START_INDEX);
    }

    private LatLng getTail() {
        return positions.isEmpty() ? null : positions.get(positions.size() - 1);
    }

    /**
     * Remove all the stored positions
     */
    public void clearPositions() {
        positions.clear();
    }

    /**
     * set the positions
     *
     * @param positionListJson the json containing the points
     */
    public void setPositions(final JSONArray positionListJson) {
        positions.clear();

        if (positionListJson != null) {
            for (int i = 0; i < positionListJson.length(); ++i) {
                // Entries that are not arrays are skipped rather than stored as points.
                final JSONArray position = positionListJson.optJSONArray(i);

                if (position != null) {
                    // Missing or non-numeric coordinates default to 0.0, so [5] becomes latitude
                    // 0, longitude 5.
                    final double posY = position.optDouble(1, 0.0d);
                    final double posX = position.optDouble(0, 0.0d);
                    final LatLng latLng = new LatLng(posY, posX);

                    positions.add(latLng);
                }
            }
        }
    }

    /**
     * The positions as the JSON array setPositions reads: [longitude, latitude] pairs, GeoJSON order.
     */
    public JSONArray toJSONArray() throws JSONException {
        final JSONArray positionListJson = new JSONArray();
        for (LatLng latLng : positions) {
            positionListJson.put(new JSONArray().put(latLng.mLongitude).put(latLng.mLatitude));
        }
        return positionListJson;
    }

    /**
     * Whether the polygon is a linear ring, a closed, non-self intersecting polygon.
     *
     * @return true if this polygon is a linear ring
     */
    public boolean isLinearRing() {
        // A ring needs at least four positions with the first equal to the last; self-intersection
        // is not checked.
        return positions.size() < 4 ? false : getHead().equals(getTail());
    }

    /**
     * Formatted string of LatLngList
     * @return the longitude,latitude values between brackets, or [] if the list is empty
     */
    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();

        string.append("[");

        for (LatLng coord : positions) {
            // Points are separated by a comma, so two points give
            // "[1.0,2.0,3.0,4.0]".
            if (string.length() > 1) {
                string.append(",");
            }
            string.append(coord.mLongitude).append(",").append(coord.mLatitude);
        }
        string.append("]");

        return string.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(positions);
    }

    /**
     * Creator override for Parcelable
     */
    public static final Parcelable.Creator<LatLngList> CREATOR = new Parcelable.Creator<LatLngList>() {
        @Override
        public LatLngList createFromParcel(Parcel parcel) {
            return new LatLngList(parcel);
        }

        @Override
        public LatLngList[] newArray(int i) {
            return new LatLngList[i];
        }
    };
}
