package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every GeoJSON object: its "type" member and, for the types that don't write their own
 * fields, a parcel holding the object's JSON text.
 */
public abstract class CalvevelGeoJSONObject implements Parcelable {

    public static final String JSON_TYPE = "type";

    public static final Parcelable.Creator<CalvevelGeoJSONObject> CREATOR = new Parcelable.Creator<CalvevelGeoJSONObject>() {
        public CalvevelGeoJSONObject createFromParcel(Parcel in) {
            return readParcel(in);
        }

        public CalvevelGeoJSONObject[] newArray(int size) {
            return new CalvevelGeoJSONObject[size];
        }
    };

    public CalvevelGeoJSONObject() {
    }

    /**
     * The type member is read by CalvevelGeoJSON.parse before this object is built.
     */
    public CalvevelGeoJSONObject(JSONObject json) {
    }

    @CalvevelGeoJSON.Type
    public abstract String getType();

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(JSON_TYPE, getType());
        return json;
    }

    /**
     * Reads back what writeToParcel wrote: the JSON text, parsed to the type it names.
     */
    protected static CalvevelGeoJSONObject readParcel(Parcel parcel) {
        try {
            return CalvevelGeoJSON.parse(parcel.readString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(toJSON().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
