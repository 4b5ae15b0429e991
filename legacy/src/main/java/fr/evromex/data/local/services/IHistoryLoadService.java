package fr.evromex.data.local.services;

import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;

import java.util.ArrayList;

/**
 * The communication interface between the {@link HistoryLoadService.ServiceBinder} and
 * its clients which load history items.
 */
public interface IHistoryLoadService {

    /**
     * The third list carries the light history items loaded separately from the two lists
     * described below.
     */
    interface IGetHistoryLoadListener {
        /**
         * Callback function to provide to a {@link HistoryLoadService} to return search items
         * and last activities (with their contacts) found in
         * the {@link fr.evromex.data.local.orm.PJHistoryLRItemManager}
         *
         * @param allItems           {@link ArrayList} of every search items found in local
         *                           database
         * @param lastContactedItems {@link ArrayList} of the last activities (with contact) found in
         *                           local database
         */
        void onHistoryLoadFinished(ArrayList<PJHistoryLRItem> allItems,
                ArrayList<PJHistoryLRItem> lastContactedItems,
                ArrayList<PJHistoryFDLightItem> PjHistoryFDLightItems);
    }

    /**
     * Starts loading the history items from the database and notifies the given listener.
     *
     * @param listener listener notified when loading is finished
     */
    void startLoadHistoryItems(final IGetHistoryLoadListener listener);
}
