package com.lorveria.network.callbacks;

import com.lorveria.metadata.ErrorEntry;

/**
 * This interface is used to notify consumers that a request
 * is failed or successful.
 */
public interface ApiCallback {
     /**
      * From DataApiClient this is "{}" for an empty body, otherwise the parsed JSON value.
      */
     void onSuccess(Object data);
     void onError();
     void onError(ErrorEntry errorEntry);
}
