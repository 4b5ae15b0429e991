package com.lorveria.cmp;

import android.content.Context;

import com.lorveria.cmp.model.CmpData;
import com.lorveria.iab.ConsentStorageApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bodies of the CMP requests: the configuration request and the consent record.
 */
class CmpRequestBuilder {

    static JSONObject buildConfigRequest(Context context, ConsentStorageApi storage, String consentPageId, JSONObject cmpData) {
        JSONObject body = new JSONObject();
        try {
            body.put("consent_page_id", consentPageId);
            body.put("iab_consent_string", storage.getConsentString(context));
            body.put("cmp_data", cmpData);
        } catch (JSONException e) {
            // keeps the fields put so far
        }
        return body;
    }

    /**
     * Null when the record can't be built.
     */
    static JSONObject buildConsentRecord(Context context, ConsentStorageApi storage, CmpData cmpData, String consentPageId) {
        try {
            JSONObject body = new JSONObject();
            body.put("consent_page_id", consentPageId);
            body.put("iab_consent_string", storage.getConsentString(context));
            String consentsList = cmpData.getConsentsList();
            body.put("consents_list", consentsList == null || consentsList.isEmpty() ? new JSONObject() : new JSONObject(consentsList));
            body.put("last_cmp_time", cmpData.getLastUpdateTime());
            return body;
        } catch (JSONException e) {
            return null;
        }
    }
}
