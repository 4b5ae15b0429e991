/*
 * Dispatches a GeoJSON object to the model class that matches its "type" member, and defines the
 * lower-case type names that the model classes return from getType.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class CalvevelGeoJSON {

    public static final String FEATURE_COLLECTION = "featurecollection";

    static final String TYPE_POINT = "point";
    static final String TYPE_MULTIPOINT = "multipoint";
    static final String TYPE_LINESTRING = "linestring";
    static final String TYPE_MULTILINESTRING = "multilinestring";
    static final String TYPE_POLYGON = "polygon";
    static final String TYPE_MULTIPOLYGON = "multipolygon";
    static final String TYPE_GEOMETRY_COLLECTION = "geometrycollection";
    static final String TYPE_FEATURE = "feature";

    /**
     * Matching ignores case: "FeatureCollection" becomes "featurecollection" and builds a
     * CalvevelFeatureCollection. optString returns "" for a missing type, which matches no case
     * and reaches the throw with the message "The type '' is not a valid GeoJSON type."
     */
    public static CalvevelGeoJSONObject parse(JSONObject json) {
        String type = json.optString("type");
        if (null != type) {
            type = type.toLowerCase();
            switch (type) {
                case TYPE_POINT: {
                    return new Point(json);
                }
                case TYPE_MULTIPOINT: {
                    return new MultiPoint(json);
                }
                case TYPE_LINESTRING: {
                    return new LineString(json);
                }
                case TYPE_MULTILINESTRING: {
                    return new MultiLineString(json);
                }
                case TYPE_POLYGON: {
                    return new Polygon(json);
                }
                case TYPE_MULTIPOLYGON: {
                    return new MultiPolygon(json);
                }
                case TYPE_GEOMETRY_COLLECTION: {
                    return new GeometryCollection(json);
                }
                case TYPE_FEATURE: {
                    return new CalvevelFeature(json);
                }
                case FEATURE_COLLECTION: {
                    return new CalvevelFeatureCollection(json);
                }
            }
        }
        throw new IllegalArgumentException("The type '" + type + "' is not a valid GeoJSON type.");
    }

    /**
     * Throws JSONException when the text is not a JSON object, and IllegalArgumentException
     * through parse(JSONObject) when the type is unknown.
     */
    public static CalvevelGeoJSONObject parse(String json) throws JSONException {
        return parse(new JSONObject(json));
    }

    @StringDef({TYPE_POINT, TYPE_MULTIPOINT,  TYPE_LINESTRING, TYPE_MULTILINESTRING, TYPE_POLYGON, TYPE_MULTIPOLYGON,
                    TYPE_GEOMETRY_COLLECTION, TYPE_FEATURE, FEATURE_COLLECTION})
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {}

}
