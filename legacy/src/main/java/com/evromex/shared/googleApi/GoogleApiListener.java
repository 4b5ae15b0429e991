package com.evromex.shared.googleApi;

/**
 * Notified of the GoogleApiClient connection state.
 */
public interface GoogleApiListener {

    /**
     * Called on connection failure and also on suspension.
     */
    void onGoogleApiConnectionFailed();

    void onGoogleApiConnectionSuccess();

}
