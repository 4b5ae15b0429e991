/*
 * Runs a favorites sync through AbstractCiSyncTask. executeRequest sends both lists with
 * synchronizeFavorites on the connector it is given, and processResponse turns the XML reply into
 * a CiResponse.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.mapping.xml.ResponseHeader;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.SynchronizeFavoritesResponseData;
import fr.evromex.cimob.task.AbstractCiSyncTask;
import fr.evromex.models.Favorite;
import fr.evromex.xmlparser.XML_Element;

import java.util.List;

/**
 * Sends the added and removed favorite lists to the server in a single request. The lists are used
 * as given, not copied.
 */
public class SynchronizeFavoritesTask extends AbstractCiSyncTask<SynchronizeFavoritesResponseData, XML_Element> {

    @NonNull private List<Favorite> addedFavorites;
    @NonNull private List<Favorite> removedFavorites;

    public SynchronizeFavoritesTask(@NonNull CIConnector ciConnector, @NonNull List<Favorite> addedFavorites, @NonNull List<Favorite> removedFavorites) {
        super(ciConnector);
        this.addedFavorites = addedFavorites;
        this.removedFavorites = removedFavorites;
    }

    @Override
    @NonNull
    protected CiResponse<SynchronizeFavoritesResponseData> processResponse(@NonNull XML_Element xml) {
        ResponseHeader header = new ResponseHeader.Parser().parse(xml);
        // Only the header's code, CI code, title and message are passed on. No other part of the
        // reply is read here, so the response carries no SynchronizeFavoritesResponseData built by
        // this method.
        return new CiResponse<SynchronizeFavoritesResponseData>(header.getCode(), header.getCiCode(), header.getTitle(), header.getMessage());
    }

    @Override
    @NonNull
    protected XML_Element executeRequest(@NonNull CIConnector ciConnector) throws Exception {
        // Both lists travel in one request. The lists are not checked here, so empty lists are
        // sent as they are.
        return ciConnector.synchronizeFavorites(addedFavorites, removedFavorites);
    }

}
