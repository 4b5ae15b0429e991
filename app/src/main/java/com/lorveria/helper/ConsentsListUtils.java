/*
 * Reshapes consent data held as org.json objects. buildConsentsPayload turns two maps of storage
 * key to boolean into vendor and purpose arrays of key/consent pairs. simplifyConsentsList keeps a
 * fixed set of fields for each vendor and each purpose, recursing into mapped purposes, and
 * LogManager uses it to shrink logged consent lists. readStackFlag reads a boolean from the
 * default shared preferences.
 */
package com.lorveria.helper;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsentsListUtils {

    /**
     * For example, vendors {"k1": true} and null purposes give {"vendors": [{"storage_key": "k1",
     * "consent": true}], "purposes": []}. A null map yields an empty array.
     */
    public static JSONObject buildConsentsPayload(final JSONObject vendorsList,
                                                  final JSONObject purposesList){
        final JSONArray vendors = new JSONArray();
        final JSONArray purposes = new JSONArray();

        // One try covers both loops: a value that getBoolean cannot read stops every later entry,
        // including all purposes, and the partly filled arrays are still returned.
        try {
            if (vendorsList != null) {
                final Iterator<String> vendorsKeys = vendorsList.keys();
                while (vendorsKeys.hasNext()) {
                    final String storageKey = vendorsKeys.next();
                    // The anonymous JSONObject fills itself in its initializer; a JSONException
                    // thrown there goes to the catch below.
                    vendors.put(new JSONObject(){
                        {
                            put("storage_key", storageKey);
                            put("consent", vendorsList.getBoolean(storageKey));
                        }
                    });
                }
            }
            if (purposesList != null) {
                final Iterator<String> purposesKeys = purposesList.keys();
                while (purposesKeys.hasNext()) {

                    final String storageKey = purposesKeys.next();

                    purposes.put(new JSONObject(){
                        {
                            put("storage_key", storageKey);
                            put("consent", purposesList.getBoolean(storageKey));
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The wrapper gets both keys even when the arrays are empty; a failing put is caught here,
        // not by the caller.
        return new JSONObject(){
            {
                try {
                    put("vendors", vendors);
                    put("purposes", purposes);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Null gives null. If "vendors" is missing or not an array, the JSONException is caught and
     * the original list is returned unchanged.
     */
    public static JSONObject simplifyConsentsList(JSONObject consentsList) {
        if (consentsList == null) {
            return null;
        }
        JSONObject tmpJsonObj = null;
        try {
            tmpJsonObj = new JSONObject();
            JSONArray vendors = new JSONArray();
            JSONArray vendorJsonArray = consentsList.getJSONArray("vendors");
            for(int i = 0; i < vendorJsonArray.length(); i++){
                vendors.put(simplifyVendor((JSONObject) vendorJsonArray.get(i)));
            }
            tmpJsonObj.put("vendors", vendors);
            // A missing "purposes" array does not trigger that fallback, because simplifyPurposes
            // catches its own error and returns an empty array.
            tmpJsonObj.put("purposes", simplifyPurposes(consentsList));
        } catch (JSONException e) {
            LogManager.logInternal(
                    ConsentsListUtils.class.getSimpleName(),
                    Arrays.toString(e.getStackTrace()), LogManager.Level.ERROR);
            return consentsList;
        }
        return tmpJsonObj;
    }

    /**
     * putOpt skips null values, so a field absent from the input stays absent. Mapped purposes are
     * simplified recursively, and an empty or non-array "mapped_purposes" is dropped.
     */
    private static JSONObject simplifyPurpose(final JSONObject purpose) {
        try {
            final JSONObject simplePurpose = new JSONObject();
            simplePurpose.putOpt("spt_id", purpose.opt("spt_id"));
            simplePurpose.putOpt("spt_type", purpose.opt("spt_type"));
            simplePurpose.putOpt("leg_int", purpose.opt("leg_int"));
            simplePurpose.putOpt("iab_id", purpose.opt("iab_id"));
            simplePurpose.putOpt("storage_key", purpose.opt("storage_key"));
            simplePurpose.putOpt("consent_date", purpose.opt("consent_date"));
            simplePurpose.putOpt("consent", purpose.opt("consent"));
            simplePurpose.putOpt("active", purpose.opt("active"));
            final Object mappedPurposesObj = purpose.opt("mapped_purposes");
            if (mappedPurposesObj instanceof JSONArray) {
                final JSONArray mappedPurposes = (JSONArray) mappedPurposesObj;
                if(mappedPurposes.length() > 0) {
                    final JSONArray mappedPurposesTmp = new JSONArray();
                    for(int i = 0; i < mappedPurposes.length(); i++){
                        mappedPurposesTmp.put(simplifyPurpose((JSONObject) mappedPurposes.get(i)));
                    }
                    simplePurpose.putOpt("mapped_purposes", mappedPurposesTmp);
                }
            }
            return simplePurpose;
        } catch (JSONException e) {
            LogManager.error(
                    ConsentsListUtils.class.getSimpleName(),
                    "Error while simplifying purposes: " + e);
        }
        return null;
    }

    /**
     * Keeps five vendor fields; as with purposes, absent fields are not written.
     */
    private static JSONObject simplifyVendor(final JSONObject vendor) {
        try {
            final JSONObject simpleVendor = new JSONObject();
            simpleVendor.putOpt("spt_id", vendor.opt("spt_id"));
            simpleVendor.putOpt("iab_id", vendor.opt("iab_id"));
            simpleVendor.putOpt("storage_key", vendor.opt("storage_key"));
            simpleVendor.putOpt("consent_date", vendor.opt("consent_date"));
            simpleVendor.putOpt("consent", vendor.opt("consent"));
            return simpleVendor;
        } catch (JSONException e) {
            LogManager.error(
                    ConsentsListUtils.class.getSimpleName(),
                    "Error while simplifying vendors: " + e);
        }
        return null;
    }

    /**
     * The preference key is "stack" followed by flagName, and a missing key reads as false.
     */
    public static boolean readStackFlag(Context context, String flagName) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("stack" + flagName, false);
    }

    /**
     * On a JSONException the purposes built so far are returned, which is an empty array when
     * "purposes" is missing.
     */
    public static JSONArray simplifyPurposes(final JSONObject consentsList) {
        final JSONArray purposes = new JSONArray();
        try {
            final JSONArray purposesJSON = consentsList.getJSONArray("purposes");
            for(int i = 0; i < purposesJSON.length(); i++){
                purposes.put(simplifyPurpose((JSONObject) purposesJSON.get(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return purposes;
    }
}
