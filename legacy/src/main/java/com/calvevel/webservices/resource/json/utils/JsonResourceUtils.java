/*
 * Reads a string field from a JSON object, returning the empty string both when the key is missing
 * and when the stored text is "null".
 */
package com.calvevel.webservices.resource.json.utils;

import org.json.JSONObject;

public abstract class JsonResourceUtils {

    public static final String EMPTY = "";
    private static final String NULL_STRING = "null";

    public static String getString(final JSONObject jsonObject, final String name) {
        final String s = jsonObject.optString(name, EMPTY);
        if (NULL_STRING.equals(s)) {
            return EMPTY;
        }
        return s;
    }
}
