package com.calvevel.webservices.resource.json.geojson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds geometry type of multipolygon: one Polygon per coordinates entry.
 */
public class MultiPolygon extends Geometry {

    // The source coordinates, written back by toJSON and so kept through a parcel.
    private final JSONArray coordinates;
    private final List<Polygon> polygons = new ArrayList<>();

    public MultiPolygon(JSONObject json) {
        super(json);
        coordinates = json.optJSONArray(JSON_COORDINATES);
        if (coordinates != null) {
            for (int i = 0; i < coordinates.length(); i++) {
                polygons.add(new Polygon(coordinates.optJSONArray(i)));
            }
        }
    }

    public List<Polygon> getPolygons() {
        return polygons;
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        return CalvevelGeoJSON.TYPE_MULTIPOLYGON;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put(JSON_COORDINATES, coordinates != null ? coordinates : new JSONArray());
        return json;
    }
}
