/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize), which no registry serves:
 * a list of values in a response.
 */
package com.gigya.socialize;

import java.util.ArrayList;
import java.util.List;

public class GSArray {

    private final List<Object> values = new ArrayList<>();

    public int length() {
        return values.size();
    }

    public String getString(int index) {
        Object value = values.get(index);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
