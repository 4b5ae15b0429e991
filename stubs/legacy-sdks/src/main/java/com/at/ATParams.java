/*
 * Stand-in for AT Internet's hit parameters (com.at), which no registry serves.
 * Here the parameters are collected in order, and xt_sendTag only writes the hit to the debug
 * log: nothing leaves the device.
 */
package com.at;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ATParams {

    private static final String TAG = "ATParams";

    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void setPage(String page) {
        put("p", page);
    }

    public void setLevel2(String level2) {
        put("s2", level2);
    }

    public void setCustomCritera(String index, String value) {
        put("x" + index, value);
    }

    public void setCustomForm(String key, String value) {
        put("f" + key, value);
    }

    public void setCustomTree(String customTree) {
        put("ptype", customTree);
    }

    public void setVisitorIdentified(boolean numeric, String visitor, String category) {
        put(numeric ? "an" : "at", visitor);
        put("ac", category);
    }

    public void setLocation(double latitude, double longitude) {
        put("gy", String.valueOf(latitude));
        put("gx", String.valueOf(longitude));
    }

    public void xt_click(String level2, String page, String clickType) {
        put("s2", level2);
        put("p", page);
        put("clic", clickType);
    }

    /** Records an ad impression or click: the id and the seven further fields, joined by ";". */
    public void xt_ad(boolean click, boolean selfPromotion, String id, String f2, String f3, String f4,
                      String f5, String f6, String f7, String f8) {
        put((selfPromotion ? "promo." : "ad.") + (click ? "click" : "impression"),
                id + ";" + f2 + ";" + f3 + ";" + f4 + ";" + f5 + ";" + f6 + ";" + f7 + ";" + f8);
    }

    public void xt_sendTag() {
        ATTag tag = ATTag.getInstance();
        Log.d(TAG, "hit not sent (stand-in)" + (tag != null ? " site " + tag.siteId : "") + ": " + params);
    }
}
