package com.evromex.shared.googleApi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Bridges GoogleApiClient connection events to an optional listener and tears the client down
 * through the manager when connecting fails.
 */
public class GoogleApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Nullable
    private final GoogleApiListener listener;

    @NonNull
    private final GoogleApiManager manager;

    /**
     * Constructor.
     *
     * @param manager  A GoogleApiManager instance to give back the calls from the GoogleApiClient.
     * @param listener If not null, notify its the listener of the connection state.
     */
    public GoogleApiConnectionCallbacks(@NonNull GoogleApiManager manager, @Nullable GoogleApiListener listener) {
        this.listener = listener;
        this.manager = manager;
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (listener != null) {
            listener.onGoogleApiConnectionSuccess();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspension is reported to the listener as a failure, but unlike a failed connection
        // the client is not disconnected here.
        if (listener != null) {
            listener.onGoogleApiConnectionFailed();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (listener != null) {
            listener.onGoogleApiConnectionFailed();
        }
        // Runs even with no listener, so a failed attempt always ends with the manager
        // disconnecting its client.
        manager.disconnect();
    }

}
