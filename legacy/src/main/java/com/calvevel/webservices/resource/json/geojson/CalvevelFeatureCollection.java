/*
 * Models a feature collection that is built from an org.json object or read from a Parcel, and
 * written back with toJSON. The JSON constructor first hands the object to the base class. It then
 * turns each object entry of the "features" array into a CalvevelFeature and reads the
 * "properties" object into a nested Properties holder. toJSON writes those same two keys on top of
 * the base class's output. The features list lives as long as the instance and is edited in place,
 * while the Properties values are only exposed through getters.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties({"properties"})
public class CalvevelFeatureCollection extends CalvevelGeoJSONObject {

    // Android parcel creator: the base class's readParcel decides which subtype to rebuild, and
    // the result is then cast to this class.
    public static final Parcelable.Creator<CalvevelFeatureCollection> CREATOR = new Parcelable.Creator<CalvevelFeatureCollection>() {
        public CalvevelFeatureCollection createFromParcel(Parcel in) {
            return readFeatureCollection(in);
        }

        public CalvevelFeatureCollection[] newArray(int size) {
            return newFeatureCollectionArray(size);
        }

        public CalvevelFeatureCollection readFeatureCollection(Parcel in) {
            // Class.cast throws ClassCastException if the parcel holds a different
            // CalvevelGeoJSONObject subtype.
            return CalvevelFeatureCollection.class.cast(CalvevelGeoJSONObject.readParcel(in));
        }

        public CalvevelFeatureCollection[] newFeatureCollectionArray(int size) {
            return new CalvevelFeatureCollection[size];
        }
    };

    // Fallback for length and duration when no properties object is given, the key is absent or
    // the value can't be read as an int; -1 lets callers tell a missing value from a real 0.
    public static final int DEFAULT_INT = -1;
    private static final String KEY_PROPERTIES = "properties";
    private static final String KEY_FEATURES = "features";

    // Final and created eagerly, so it is never null; setCalvevelFeatures replaces its contents
    // rather than the reference.
    private final List<CalvevelFeature> features = new ArrayList<>();
    // Kept out of Jackson both here and by the class-level @JsonIgnoreProperties; it is filled and
    // written only through the org.json constructor and toJSON.
    @JsonIgnore
    private Properties properties;

    // properties starts with its defaults here, as when the "properties" key is missing.
    public CalvevelFeatureCollection() {
        properties = new Properties(null);
    }

    // Entries of "features" that are not JSON objects are skipped, so [{...}, 5, {...}] yields two
    // features. A missing "features" key leaves the list empty, and a missing "properties" key
    // gives Properties(null), which keeps every default.
    public CalvevelFeatureCollection(JSONObject object) {
        super(object);
        JSONArray featuresJSON = object.optJSONArray(KEY_FEATURES);
        if (null != featuresJSON) {
            for (int i = 0; i < featuresJSON.length(); i++) {
                JSONObject feature = featuresJSON.optJSONObject(i);
                if (null != feature) {
                    features.add(new CalvevelFeature(feature));
                }
            }
        }
        properties = new Properties(object.optJSONObject(KEY_PROPERTIES));
    }

    // No null or duplicate check: adding the same feature twice makes it appear twice in toJSON
    // output.
    public void addFeature(CalvevelFeature f) {
        features.add(f);
    }

    // List.remove drops only the first element equal to f and does nothing if f is absent.
    public void removeFeature(CalvevelFeature f) {
        features.remove(f);
    }

    /**
     * Get the features of the FeatureCollection.
     * @return the list of features.
     */
    public List<CalvevelFeature> getCalvevelFeatures() {
        // Returns the live internal list, not a copy, so callers that add to it or clear it change
        // this collection and its JSON output.
        return features;
    }

    /**
     * Set the features of the FeatureCollection.
     * @param mf Features to set.
     */
    public void setCalvevelFeatures(List<CalvevelFeature> mf) {
        // The identity check matters because mf may be the list returned by getCalvevelFeatures;
        // clearing first would then empty mf as well, and addAll would copy nothing.
        if (mf == features) {
            return;
        }
        // Elements are copied into the owned list, so later changes to mf don't reach this
        // collection; a null mf just leaves it empty.
        features.clear();
        if (null != mf) {
            features.addAll(mf);
        }
    }

    //region getters
    public int getLength() {
        return properties.length;
    }

    public int getDuration() {
        return properties.duration;
    }

    public String getLineDirection() {
        return properties.lineDirection;
    }

    public String getEndStation() {
        return properties.endStation;
    }

    public String getTitle() {
        return properties.title;
    }

    public String getStartStation() {
        return properties.startStation;
    }

    public String getTransportMode() {
        return properties.transportMode;
    }

    public String getSectionType() {
        return properties.sectionType;
    }

    public String getLineName() {
        return properties.lineName;
    }

    public String getLabel() {
        return properties.label;
    }
    //endregion

    /**
     * Serializes this feature collection, its features and its properties to JSON.
     * @return the JSON representation of this feature collection
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // The base output comes first; put then overwrites any key of the same name on it.
        JSONObject json = super.toJSON();
        if (null != features) {
            JSONArray jsonFeatures = new JSONArray();
            for (CalvevelFeature feature : features) {
                // Features are serialized in list order; a JSONException from any one of them
                // aborts the whole call.
                jsonFeatures.put(feature.toJSON());
            }
            json.put(KEY_FEATURES, jsonFeatures);
        }
        // Properties are always written, with defaults if none were parsed, so a collection built
        // by the no-arg constructor still outputs all ten keys with "" and -1.
        json.put(KEY_PROPERTIES, properties.toJSON());
        return json;
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        // Lower case, to match the lower-cased switch in CalvevelGeoJSON.parse.
        return CalvevelGeoJSON.FEATURE_COLLECTION;
    }

    @Override
    public String toString() {
        // Only the features are printed; the Properties values are left out.
        return "CalvevelFeatureCollection{" +
                "mCalvevelFeatures=" + features +
                '}';
    }


    // Holds the fields of the collection's "properties" object; the field initializers are the
    // values kept when no object is given.
    public static class Properties {

        public static final String KEY_SECTION_TYPE = "section_type";
        public static final String KEY_DURATION = "section_duration";
        public static final String KEY_START_STATION = "start_station";
        public static final String KEY_TRANSPORT_MODE = "mode";
        public static final String KEY_TITLE = "title";
        public static final String KEY_LINE_NAME = "line_name";
        public static final String KEY_LENGTH = "length";
        public static final String KEY_LABEL = "label";
        public static final String KEY_END_STATION = "end_station";
        public static final String KEY_LINE_DIR = "line_dir";
        public static final String KEY_ICON = "icon";

        private String title = "";
        private String label = "";
        private String sectionType = "";
        private String lineName = "";
        private String transportMode = "";
        private String lineDirection = "";
        private String startStation = "";
        private String endStation = "";
        private int length = DEFAULT_INT;
        private int duration = DEFAULT_INT;

        /**
         * With an object, each string comes from JsonResourceUtils.getString and each int from
         * optInt, falling back to DEFAULT_INT. For example, {"length": 1200} gives length 1200 and
         * duration -1, and optInt also accepts the numeric string "1200".
         */
        public Properties(@Nullable JSONObject properties) {
            if (null != properties) {
                title = JsonResourceUtils.getString(properties, KEY_TITLE);
                label= JsonResourceUtils.getString(properties, KEY_LABEL);
                sectionType = JsonResourceUtils.getString(properties, KEY_SECTION_TYPE);
                lineName = JsonResourceUtils.getString(properties, KEY_LINE_NAME);
                transportMode = JsonResourceUtils.getString(properties, KEY_TRANSPORT_MODE);
                lineDirection = JsonResourceUtils.getString(properties, KEY_LINE_DIR);
                startStation = JsonResourceUtils.getString(properties, KEY_START_STATION);
                endStation = JsonResourceUtils.getString(properties, KEY_END_STATION);
                length = properties.optInt(KEY_LENGTH, DEFAULT_INT);
                duration = properties.optInt(KEY_DURATION, DEFAULT_INT);
            }
        }

        /**
         * Uses the same keys the constructor reads, so this output can be passed back into the
         * constructor.
         */
        public JSONObject toJSON() throws JSONException {
            JSONObject json = new JSONObject();
            json.put(KEY_TITLE, title);
            json.put(KEY_LABEL, label);
            json.put(KEY_SECTION_TYPE, sectionType);
            json.put(KEY_LINE_NAME, lineName);
            json.put(KEY_TRANSPORT_MODE, transportMode);
            json.put(KEY_LINE_DIR, lineDirection);
            json.put(KEY_START_STATION, startStation);
            json.put(KEY_END_STATION, endStation);
            json.put(KEY_LENGTH, length);
            json.put(KEY_DURATION, duration);
            return json;
        }

    }


}
