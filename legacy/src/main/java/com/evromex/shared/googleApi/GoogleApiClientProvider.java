package com.evromex.shared.googleApi;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A class implementing this interface should handle the google api connection.
 */
public interface GoogleApiClientProvider {

    /**
     * Retrieves the instance of the google api client connected to the google play services.
     * @return GoogleApiClient connected to the google play services.
     */
    GoogleApiClient getGoogleApiClient();

}
