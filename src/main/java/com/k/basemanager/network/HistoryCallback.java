/*
 * Callback that signals success or failure with no further detail.
 */
package com.k.basemanager.network;

public interface HistoryCallback {

    void onSuccess();

    void onFailure();
}
