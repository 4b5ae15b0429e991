/*
 * Two subscription offers, each pairing a comma-separated lookup key with a French display label
 * through the RoutePreferences contract. fromKey maps a stored key back to a constant.
 */
package com.calvevel.webservices.resource.model;

import java.util.HashMap;

public enum AutolibType implements RoutePreferences {
    AUTOLIB_NONE("autolib,non", "Offre sans abonnement"),
    AUTOLIB_ONE_YEAR("autolib,year", "Offre avec abonnement Autolib' 1 an");
    private static final HashMap<String, AutolibType> stringTable = new HashMap<>();

    String mLabel;
    String mKey;
    public static AutolibType DEFAULT_AUTOLIB = AUTOLIB_NONE;

    AutolibType(String key, String label) {
        mKey = key;
        mLabel = label;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    /**
     * Scans every constant in declaration order, comparing keys with equals. A null or unknown key
     * falls through to DEFAULT_AUTOLIB, which is AUTOLIB_NONE unless that public static field is
     * reassigned.
     */
    public static AutolibType fromKey(String key) {
        AutolibType[] values = AutolibType.values();
        AutolibType result = DEFAULT_AUTOLIB;

        for (int i = 0, count = values.length; i < count; ++i) {
            AutolibType value = values[i];
            if (value.getKey().equals(key)) {
                result = value;
                break;
            }
        }

        return result;
    }
}
