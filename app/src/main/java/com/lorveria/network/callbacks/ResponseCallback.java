package com.lorveria.network.callbacks;

import android.content.Context;

import com.lorveria.metadata.ErrorEntry;

import org.json.JSONObject;

/**
 * This interface is used to notify consumers of the outcome of a call.
 */
public interface ResponseCallback {
    /**
     * Each event hands the Context to the consumer along with any payload.
     */
    void onSent(Context context);

    void onError(Context context, ErrorEntry error);

    void onResponse(Context context, JSONObject data);
}
