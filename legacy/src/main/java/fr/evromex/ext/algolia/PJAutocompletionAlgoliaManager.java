package fr.evromex.ext.algolia;

import android.location.Location;

public class PJAutocompletionAlgoliaManager {

    private PJAutocompletionAlgoliaClient client;

    public PJAutocompletionAlgoliaManager(PJAutocompletionAlgoliaManagerBuilder builder) {
        this.client = builder.getApiClient();
    }

    /**
     * Nothing is requested when the geo index is off or no location is known.
     */
    public void getGeolocalizedWhatItems(String what, Location location, boolean useGeoIndex) {
        if (useGeoIndex && location != null) {
            client.getGeolocalizedWhatResult(what, location);
        }
    }

    public void getNotGeolocalizedWhatItems(String what, boolean isAreaOnAveragePosition, boolean isLocationServiceStateEnabled) {
        client.getNotGeolocalizedWhatResult(what, isAreaOnAveragePosition, isLocationServiceStateEnabled);
    }

    public void getWhereItems(String where) {
        client.getWhereResult(where);
    }

}
