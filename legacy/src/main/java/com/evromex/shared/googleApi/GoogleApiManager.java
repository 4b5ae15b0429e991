package com.evromex.shared.googleApi;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

/**
 * Handle connection to google api.
 */
public class GoogleApiManager {

    /**
     * Used only to build new GoogleApiClient instances.
     */
    private final Context context;
    private GoogleApiListener listener;

    private GoogleApiClient googleApiClient;

    /**
     * Constructor.
     *
     * @param context Context of the application.
     */
    public GoogleApiManager(Context context) {
        this.context = context;
    }

    /**
     * Set the listener that must be called on the different connection phase.
     *
     * @param listener The listener of your choice.
     */
    public void setGoogleApiListener(GoogleApiListener listener) {
        // Only clients built by later calls to connectGooglePlayServices receive this listener; an
        // existing client keeps the one it was built with.
        this.listener = listener;
    }

    /**
     * Connects to all given apis.
     *
     * @param apis List of all apis we need to connect.
     */
    public void connectGooglePlayServices(ArrayList<Api> apis) {
        // Disconnect previous GoogleApiClient
        disconnect();
        // Creates GoogleApiClient
        GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(context);
        // An empty list still builds and connects a client with no APIs added.
        for (Api api : apis) {
            googleApiClientBuilder.addApi(api);
        }
        // Add callbacks
        GoogleApiConnectionCallbacks googleApiConnectionCallbacks = new GoogleApiConnectionCallbacks(this, listener);
        googleApiClientBuilder.addConnectionCallbacks(googleApiConnectionCallbacks);
        googleApiClientBuilder.addOnConnectionFailedListener(googleApiConnectionCallbacks);

        // Replaces the previous client reference; the old client was disconnected only if it had
        // finished connecting.
        googleApiClient = googleApiClientBuilder.build();
        // Connect client
        googleApiClient.connect();
    }

    /**
     * Disconnects from the google api client.
     */
    public void disconnect() {
        // Does nothing when no client exists yet or the client is still connecting, so a pending
        // connection is not cancelled.
        if (isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Get the google  api client after its created
     *
     * @return the getInstance of the google api client or null if not created yet
     */
    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * Checks whether the google api client is connected.
     *
     * @return true googleApiClient is connected.
     */
    public boolean isConnected() {
        // False both before the first connect and while a connection is still in progress.
        return googleApiClient != null && googleApiClient.isConnected();
    }

}
