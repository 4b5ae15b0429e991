/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize), which no registry serves:
 * a keyed set of values, as requests take them and responses carry them.
 */
package com.gigya.socialize;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class GSObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** The string under key; throws when there is none. */
    public String getString(String key) {
        if (!values.containsKey(key)) {
            throw new NoSuchElementException(key);
        }
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public GSObject getObject(String key, GSObject defaultValue) {
        Object value = values.get(key);
        return value instanceof GSObject ? (GSObject) value : defaultValue;
    }

    public GSArray getArray(String key, GSArray defaultValue) {
        Object value = values.get(key);
        return value instanceof GSArray ? (GSArray) value : defaultValue;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
