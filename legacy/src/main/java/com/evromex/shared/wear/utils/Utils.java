package com.evromex.shared.wear.utils;

import com.google.android.gms.wearable.DataMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversions between the models' string maps and the DataMaps the phone and the watch exchange.
 */
public class Utils {

    private Utils() {
        // Not called as an util class
    }

    /**
     * A DataMap holding each entry of the map as a string; null for a null map.
     */
    public static DataMap map2DataMap(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        DataMap dataMap = new DataMap();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dataMap.putString(entry.getKey(), entry.getValue());
        }
        return dataMap;
    }

    /**
     * The strings of the DataMap by key; an empty map for a null DataMap.
     */
    public static HashMap<String, String> dataMap2Map(DataMap dataMap) {
        HashMap<String, String> map = new HashMap<>();
        if (dataMap != null) {
            for (String key : dataMap.keySet()) {
                map.put(key, dataMap.getString(key));
            }
        }
        return map;
    }
}
