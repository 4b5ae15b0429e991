/*
 * Forwards autocompletion requests for "what" and "where" queries to one client taken from the
 * builder.
 */
package fr.evromex.ext.algolia;

import android.location.Location;

public class PJAutocompletionAlgoliaManager {

    private PJAutocompletionAlgoliaClient client;

    public PJAutocompletionAlgoliaManager(PJAutocompletionAlgoliaManagerBuilder builder) {
        // The builder sets up the client's indexes when it is created, so managers built from one
        // builder share this client.
        this.client = builder.getApiClient();
    }

    /**
     * Nothing is requested when the location cannot be got (LocationUtils.canGetLocation) or none is known.
     */
    public void getGeolocalizedWhatItems(String what, Location location, boolean isLocationServiceStateEnabled) {
        if (isLocationServiceStateEnabled && location != null) {
            client.getGeolocalizedWhatResult(what, location);
        }
    }

    /**
     * Unlike the geolocalized call, this always forwards and leaves both flags to the client.
     */
    public void getNotGeolocalizedWhatItems(String what, boolean isAreaOnAveragePosition, boolean isLocationServiceStateEnabled) {
        client.getNotGeolocalizedWhatResult(what, isAreaOnAveragePosition, isLocationServiceStateEnabled);
    }

    public void getWhereItems(String where) {
        client.getWhereResult(where);
    }

}
