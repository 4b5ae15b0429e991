/*
 * Holds one OrmLite helper and lazily creates a favorites, a history and a review-draft manager
 * that share it. release drops the favorites and history managers and closes the helper.
 */
package fr.evromex.data.local;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import fr.evromex.data.local.orm.ORMDBHelper;

/**
 * OrmDataManager is used when using OrmLite database.
 */

public class OrmDataManager {

    private FavoritesDataManager favoritesManager;
    private HistoryDataManager historyManager;
    private ReviewDraftManager reviewDraftManager;
    @NonNull
    private ORMDBHelper dbHelper;
    @NonNull private Context context;

    public OrmDataManager(@NonNull Context context) {
        this(context, ORMDBHelper.getHelper(context));
    }

    @VisibleForTesting
    public OrmDataManager(@NonNull Context context, @NonNull ORMDBHelper dbHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
    }

    public FavoritesDataManager getFavoritesDataManager() {

        // Locks on the manager's class object, so all OrmDataManager instances share this lock;
        // the first caller creates the manager and later callers get the same one.
        synchronized (FavoritesDataManager.class) {
            if (favoritesManager == null) {
                favoritesManager = new FavoritesDataManager(context, dbHelper);
            }
        }
        return favoritesManager;
    }

    public HistoryDataManager getHistoryDataManager() {
        synchronized (HistoryDataManager.class) {
            if (historyManager == null) {
                historyManager = new HistoryDataManager(context, dbHelper);
            }
        }
        return historyManager;
    }

    public ReviewDraftManager getReviewDraftManager() {
        synchronized (ReviewDraftManager.class) {
            if (reviewDraftManager == null) {
                reviewDraftManager = new ReviewDraftManager(context, dbHelper);
            }
        }
        return reviewDraftManager;
    }

    /**
     * Closes the shared helper and sets it to null, so a second release skips the close.
     */
    public void release() {
        this.favoritesManager = null;
        this.historyManager = null;
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }
}
