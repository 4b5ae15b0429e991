package com.calvevel.webservices.resource.json;

import com.calvevel.utils.Logger;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The suggestions of a suggestion response, in the order of its JSON array; entries that are not
 * objects are skipped.
 */
public class SuggestionList extends ArrayList<Suggestion> {

    public SuggestionList(Response response) throws IOException {
        try {
            JSONArray array = new JSONArray(response.body().string());
            for (int i = 0; i < array.length(); i++) {
                JSONObject suggestion = array.optJSONObject(i);
                if (suggestion != null) {
                    add(new Suggestion(suggestion));
                }
            }
        } catch (JSONException e) {
            Logger.e("Unable to parse suggestions : " + e.getMessage());
            throw new IOException(e);
        }
    }
}
