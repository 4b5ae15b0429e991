package com.calvevel.webservices.resource.json.geojson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GeoJSON base class for all geometry objects
 */
public abstract class Geometry extends CalvevelGeoJSONObject {

    public static final String JSON_COORDINATES = "coordinates";

    /**
     * Default constructor for Geometry
     */
    public Geometry() {
    }

    /**
     * Constructor from a json object
     * @param jsonObject the json object
     */
    public Geometry(final JSONObject jsonObject) {
        super(jsonObject);

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Subclasses replace this empty coordinates array with their own value.
        json.put(JSON_COORDINATES, new JSONArray());
        return json;
    }
}
