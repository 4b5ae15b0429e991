package com.calvevel.webservices.resource.json.geojson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds geometry type of polygon: its rings, the outer one first, each closed.
 */
public class Polygon extends Geometry {

    // The source coordinates, written back by toJSON and so kept through a parcel.
    private final JSONArray coordinates;
    private final List<Ring> rings = new ArrayList<>();

    public Polygon(JSONObject json) {
        this(json.optJSONArray(JSON_COORDINATES));
    }

    public Polygon(JSONArray ringsJson) {
        coordinates = ringsJson;
        if (ringsJson != null) {
            for (int i = 0; i < ringsJson.length(); i++) {
                Ring ring = new Ring(ringsJson.optJSONArray(i));
                ring.close();
                rings.add(ring);
            }
        }
    }

    public List<Ring> getRings() {
        return rings;
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        return CalvevelGeoJSON.TYPE_POLYGON;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put(JSON_COORDINATES, coordinates != null ? coordinates : new JSONArray());
        return json;
    }
}
