/*
 * Holds a street address read from panoramic JSON, with fields named after the JSON keys, and
 * formats it as one display line.
 */
package com.calvevel.panoramic.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PanoramicAddress {
    int way_number;
    String way_name;
    String city;
    String zip_code;

    public int getWay_number() {
        return way_number;
    }

    public String getWay_name() {
        return way_name;
    }

    public String getCity() {
        return city;
    }

    /**
     * Null and empty values both come back as an empty string.
     */
    public String getZip_code() {
        return TextUtils.isEmpty(zip_code) ? "" : zip_code;
    }


    private static final String COMMA_AND_SPACE = ", ";
    public static final String SPACE = " ";

    @Override
    public String toString() {
        StringBuilder address = new StringBuilder();
        // A zero or negative way_number counts as absent. For example, {12, "Main St", "1000",
        // "Town"} gives "12 Main St, 1000 Town", and the same address with way_number 0 gives
        // "Main St, 1000 Town".
        if (way_number > 0) {
            address.append(way_number)
                    .append(SPACE);
        }
        address.append(way_name)
                .append(COMMA_AND_SPACE)
                .append(zip_code)
                .append(SPACE)
                .append(city);
        return address.toString();
    }
}
