/*
 * Loads every history entry from the local database on a background thread and hands the results
 * to a bound client's listener. A client binds, gets the ServiceBinder from onBind and calls
 * startLoadHistoryItems, which starts a thread that drains three iterators from
 * PJHistoryLRItemManager (all items, FD-light items, LR items) into lists. The listener is called
 * at most once, on that thread, with the three lists, or with three empty lists if a
 * NullPointerException occurs before it was called.
 */
package fr.evromex.data.local.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.j256.ormlite.dao.CloseableIterator;

import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.orm.PJHistoryLRItemManager;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;

/**
 * {@link android.app.Service} to open an iterator on the local database, extract the local datas and
 * return the search items objects to the registered listener.
 */
public class HistoryLoadService extends Service {

    /**
     * The same binder instance is returned to every client that binds.
     */
    private ServiceBinder binder = new ServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Interface exposed to the clients binding with the Serivce.
     */
    public class ServiceBinder extends Binder implements IHistoryLoadService {

        private IHistoryLoadService.IGetHistoryLoadListener listener;

        @Override
        public void startLoadHistoryItems(IHistoryLoadService.IGetHistoryLoadListener listener) {

            this.listener = listener;

            // Database reads run off the caller's thread, so the listener is invoked on this new
            // thread, not on the thread that called startLoadHistoryItems.
            Thread backThread = new Thread() {

                @Override
                public void run() {

                    PJHistoryLRItemManager mngr = new PJHistoryLRItemManager(getApplicationContext());
                    CloseableIterator allItemsIterator = mngr.getAll();

                    final ArrayList allItems = new ArrayList<>();
                    final ArrayList<PJHistoryLRItem> allLrItems = new ArrayList<>();
                    final ArrayList<PJHistoryFDLightItem> allFdLightItems = new ArrayList<>();
                    // Set just before the callback so that a NullPointerException thrown from
                    // inside onHistoryLoadFinished does not make the catch block notify the
                    // listener a second time.
                    boolean notified = false;

                    try {
                        while (allItemsIterator.hasNext()) {
                            allItems.add(allItemsIterator.next());
                        }

                        // The two typed iterators are opened only after the first iterator has
                        // been fully drained.
                        final CloseableIterator<PJHistoryFDLightItem> allFDLightItemsIterator = mngr.getAllFDLight();
                        final CloseableIterator<PJHistoryLRItem> allLRItemsIterator = mngr.getAllLR();

                        while (allFDLightItemsIterator.hasNext()) allFdLightItems.add(allFDLightItemsIterator.next());
                        while (allLRItemsIterator.hasNext()) allLrItems.add(allLRItemsIterator.next());


                        // With a null listener the three lists are still built, then discarded.
                        if (listener != null) {
                            notified = true;
                            listener.onHistoryLoadFinished(allItems, allLrItems, allFdLightItems);
                        }

                    } catch (NullPointerException e) {
                        // Only a NullPointerException is caught, and then the listener receives
                        // empty lists; any other exception ends the thread uncaught.
                        PJUtils.log(PJUtils.LOG.ERROR, e);
                        if (!notified && listener != null) {
                            listener.onHistoryLoadFinished(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                        }
                    }
                }
            };

            backThread.start();

        }
    }

}
