package com.lorveria.network;

import com.lorveria.metadata.ErrorEntry;

/**
 * Callbacks of the ApiManager calls made for the location dialog reports.
 */
public class NetworkCallbacks {
    public interface ApiCallback {
        void onNoInternet();

        void onSuccess(Object response);

        void onFailure(ErrorEntry error);
    }
}
