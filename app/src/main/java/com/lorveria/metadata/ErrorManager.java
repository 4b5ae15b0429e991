package com.lorveria.metadata;

import android.content.Context;

import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.network.ApiManager;
import com.lorveria.network.NetworkManagerHelper;
import com.lorveria.network.callbacks.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the SDK's errors in the preferences (at most the configured buffer size, oldest dropped)
 * and posts them to the server, which empties the buffer once they are accepted.
 */
public class ErrorManager {
    private static final String ERRORS_KEY = "SPTStoredErrors";

    public ErrorManager(Context context) {
    }

    public synchronized void storeError(Context context, ErrorEntry error) {
        if (context == null || error == null) return;
        if (!RemoteConfig.Companion.getInstance(context).getReportPreferences().getErrorsCollectActivated()) return;
        JSONArray errors = SharedPrefHelper.getJSONArray(context, ERRORS_KEY);
        errors.put(error.toJson());
        int max = RemoteConfig.Companion.getInstance(context).getReportPreferences().getErrorsActiveArrayBufferSize();
        while (errors.length() > max && errors.length() > 0) {
            errors.remove(0);
        }
        SharedPrefHelper.putString(ERRORS_KEY, errors.toString(), context);
    }

    public JSONArray getStoredErrors(Context context) {
        return SharedPrefHelper.getJSONArray(context, ERRORS_KEY);
    }

    public void sendErrors(Context context, String uuid, String sptId, ApiManager apiManager) {
        final JSONArray errors = getStoredErrors(context);
        if (errors.length() == 0) return;
        JSONObject params = new JSONObject();
        try {
            params.put("idfv", uuid);
            params.put("sptId", sptId);
            params.put("errors", errors);
        } catch (JSONException e) {
            return;
        }
        apiManager.sendData(context, params, NetworkManagerHelper.DataIngestType.errors, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                SharedPrefHelper.remove(context, ERRORS_KEY);
            }

            @Override
            public void onError() {
                LogManager.debug("ErrorManager", "errors not sent: no connection");
            }

            @Override
            public void onError(ErrorEntry errorEntry) {
                LogManager.debug("ErrorManager", "errors not sent");
            }
        });
    }
}
