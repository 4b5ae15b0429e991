package com.calvevel.webservices.resource.json.geojson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds geometry type of geometrycollection: the geometries of its "geometries" member.
 */
public class GeometryCollection extends Geometry {

    private static final String JSON_GEOMETRIES = "geometries";

    private final List<Geometry> geometries = new ArrayList<>();

    public GeometryCollection(JSONObject json) {
        super(json);
        JSONArray geometriesJson = json.optJSONArray(JSON_GEOMETRIES);
        if (geometriesJson != null) {
            for (int i = 0; i < geometriesJson.length(); i++) {
                JSONObject geometry = geometriesJson.optJSONObject(i);
                if (geometry != null) {
                    geometries.add((Geometry) CalvevelGeoJSON.parse(geometry));
                }
            }
        }
    }

    public List<Geometry> getGeometries() {
        return geometries;
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        return CalvevelGeoJSON.TYPE_GEOMETRY_COLLECTION;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.remove(JSON_COORDINATES);
        JSONArray geometriesJson = new JSONArray();
        for (Geometry geometry : geometries) {
            geometriesJson.put(geometry.toJSON());
        }
        json.put(JSON_GEOMETRIES, geometriesJson);
        return json;
    }
}
