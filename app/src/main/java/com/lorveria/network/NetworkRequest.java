package com.lorveria.network;

import android.content.Context;

import com.lorveria.metadata.ErrorEntry;

import org.json.JSONObject;

/**
 * Callbacks of the ApiManager calls answered with a JSON object.
 */
public class NetworkRequest {
    public interface ResponseCallback {
        void onSuccess(Context context, JSONObject response);

        /** No connection: nothing was sent. */
        void onFailure(Context context);

        void onError(Context context, ErrorEntry error);
    }
}
