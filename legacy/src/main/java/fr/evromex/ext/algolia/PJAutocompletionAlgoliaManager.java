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
    public void getGeolocalizedWhatItems(String where, Location location, boolean useGeoIndex) {
        if (useGeoIndex && location != null) {
            client.getGeolocalizedWhatResult(where, location);
        }
    }

    public void getNotGeolocalizedWhatItems(String where, boolean monoEtab, boolean useNotGeoIndex) {
        client.getNotGeolocalizedWhatResult(where, monoEtab, useNotGeoIndex);
    }

    public void getWhereItems(String where) {
        client.getWhereResult(where);
    }

}
