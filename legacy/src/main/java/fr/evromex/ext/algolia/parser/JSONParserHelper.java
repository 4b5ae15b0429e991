/*
 * Null-tolerant readers for org.json objects: each returns a fallback instead of throwing when the
 * object is null, the key is absent or the value has the wrong type, and logs any JSONException.
 * Strings fall back to "", and numbers, objects and arrays fall back to null, so calls can be
 * nested to walk paths.
 */
package fr.evromex.ext.algolia.parser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.utils.PJUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserHelper {

    @NonNull
    public static String getStringValue(@Nullable final JSONObject response, @Nullable String key) {
        String result = "";

        if (response != null) {
            try {
                if (response.has(key)) {
                    result = response.getString(key);
                }
            } catch (JSONException e) {
                PJUtils.log(e);
            }
        }
        return result;
    }

    @Nullable
    public static Integer getNumberValue(@Nullable final JSONObject response, @Nullable String key) {
        Integer result = null;

        if (response != null) {
            try {
                if (response.has(key)) {
                    result = response.getInt(key);
                }
            } catch (JSONException e) {
                PJUtils.log(e);
            }
        }
        return result;
    }

    @Nullable
    public static JSONObject getJsonObject(@Nullable JSONObject response, @Nullable String key) {
        JSONObject result = null;
        if (response != null) {
            try {
                if (response.has(key)) {
                    result = response.getJSONObject(key);
                }
            } catch (JSONException e) {
                PJUtils.log(e);
            }
        }
        return result;
    }

    @Nullable
    public static JSONArray getJsonArray(@Nullable JSONObject response, @Nullable String key) {
        JSONArray result = null;
        if (response != null && response.has(key)) {
            try {
                result = response.getJSONArray(key);
            } catch (JSONException e) {
                PJUtils.log(e);
            }
        }
        return result;
    }
}
