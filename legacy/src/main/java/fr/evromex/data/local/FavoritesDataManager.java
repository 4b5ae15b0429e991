/*
 * Keeps the local store of favorites in an ORMLite table, with each favorite's FD item stored
 * through PJHistoryFDItemManager. Removal is soft: rows are flagged deleted and unsynchronized, so
 * findNotSynchronizedFavorites returns them for the next sync, and
 * markAllFavoritesAsSynchronizedAndDeleteIfNeeded later purges them or marks the survivors
 * synchronized. Every lookup goes through queryFavorite, which matches business favorites by
 * establishment code and city and other favorites by block id. Most writes run in ORMLite
 * transactions. SQL errors are logged and turned into false, null or an empty list rather than
 * thrown, and additions and removals reach FavoriteReporter only after their transaction has
 * returned.
 */
package fr.evromex.data.local;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fr.evromex.core.user.favorite.FavoriteReporter;
import fr.evromex.data.local.entities.favorites.FavoriteItem;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.data.local.orm.PJHistoryFDItemManager;
import fr.evromex.models.Favorite;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FavoritesDataManager
{
    /**
     * These are raw column names passed to ORMLite query and update builders, like the private
     * constants below, so each must match a column that FavoriteItem persists.
     */
    @VisibleForTesting
    static final String IS_DELETED_COLUMN = "isDeleted";
    @VisibleForTesting
    static final String IS_SYNCHRONIZED_COLUMN = "isSynchronized";

    // Private constant
    private static final String UPDATE_TIMESTAMP_COLUMN = "updateTimeStamp";
    /**
     * Business favorites are keyed by etabCode plus cityId and other favorites by blockId; see
     * queryFavorite.
     */
    private static final String BLOCK_ID_COLUMN = "blockId";
    private static final String ETAB_CODE_COLUMN = "etabCode";
    private static final String ACTIVITY_COLUMN = "activity";
    private static final String IS_BUSINESS_COLUMN = "isBusiness";
    private static final String CITY_ID_COLUMN = "cityId";

    // Members
    ORMDBHelper dbHelper;
    /**
     * Writes and removes the FD item that each FavoriteItem carries, inside the same transactions
     * as the matching favoriteDao calls.
     */
    PJHistoryFDItemManager historyManager;
    Dao<FavoriteItem, String> favoriteDao;
    private FavoriteReporter reporter;

    /**
     * Package-private for tests. The DAO is taken from the helper once, and the helper's
     * connection source is reused for every transaction below.
     */
    @VisibleForTesting
    FavoritesDataManager(@NonNull Context context, @NonNull ORMDBHelper databaseHelper)
    {
        dbHelper = databaseHelper;
        favoriteDao = dbHelper.getFavoriteItemDao();
        historyManager = new PJHistoryFDItemManager(context);
        reporter = new FavoriteReporter();
    }

    /**
     * Stores a favorite and returns true when it was created or merged. In one transaction, a
     * matching active favorite gets the new data merged into it. Otherwise restoreFavorite writes
     * the item, and a false result from it is turned into an SQLException, so the transaction
     * rolls back and this method returns false.
     */
    private boolean addFavoriteItem(@NonNull final FavoriteItem favoriteItem)
    {
        boolean success = true;
        try
        {
            boolean newFavorite = TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                new Callable<Boolean>()
                {
                    @Override
                    public Boolean call() throws Exception
                    {
                        boolean isNewFavorite;

                        // Try to find the active FavoriteItem
                        FavoriteItem existingFavorite = findFavorite(favoriteItem.fDItem.pjBloc,
                            favoriteItem.fDItem.pjPlace.pjPlace);

                        isNewFavorite = (existingFavorite == null);

                        if (existingFavorite == null)
                        {
                            // Try to find a marked deleted FavoriteItem
                            if (!restoreFavorite(favoriteItem))
                            {
                                throw new SQLException("Favorite could not be stored");
                            }
                        }
                        else
                        {
                            mergeFavorite(existingFavorite, favoriteItem);
                        }

                        return isNewFavorite;
                    }
                });

            // Only a brand-new favorite is reported as an addition; a merge over an existing
            // active one is not reported again.
            if (newFavorite)
            {
                reporter.reportFavoriteAddition(favoriteItem.toFavorite());
            }
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            success = false;
        }
        return success;
    }

    /**
     * Writes favoriteItem and its FD item in one transaction. If a soft-deleted favorite with the
     * same key exists, it is hard-deleted first and the new item is flagged synchronized, so
     * findNotSynchronizedFavorites will not return it. Otherwise the item keeps its own
     * isSynchronized value. Returns false, after logging, when the transaction fails.
     */
    boolean restoreFavorite(@NonNull final FavoriteItem favoriteItem)
    {
        boolean success = true;
        try
        {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Void>()
            {
                @Override
                public Void call() throws Exception
                {
                    // Try to find a marked deleted FavoriteItem

                    FavoriteItem deletedFavorite = findDeletedFavorite(favoriteItem.fDItem.pjBloc,
                        favoriteItem.fDItem.pjPlace.pjPlace);

                    // A null result means there is nothing to replace, and the item is written as
                    // it is.
                    if (deletedFavorite != null && deletedFavorite.isDeleted)
                    {
                        deleteFavoriteItem(deletedFavorite);
                        favoriteItem.isSynchronized = true;
                    }

                    // The FD item is written before the favorite row; both writes commit or roll
                    // back together.
                    historyManager.createOrUpdate(favoriteItem.fDItem);

                    favoriteDao.createOrUpdate(favoriteItem);

                    return null;
                }
            });
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            success = false;
        }
        return success;
    }

    /**
     * Wraps the model in a FavoriteItem and stores it through addFavoriteItem, so false means the
     * storage failed.
     */
    public boolean saveFavorite(Favorite favorite)
    {
        return addFavoriteItem(new FavoriteItem(favorite));
    }

    /**
     * True only for an active favorite; soft-deleted rows with the same key do not count.
     */
    public boolean isFavorite(@NonNull PJBloc pjBloc, @Nullable PJPlace pjPlace)
    {
        return findFavorite(pjBloc, pjPlace) != null;
    }

    @Nullable
    public FavoriteItem findFavorite(@NonNull PJBloc pjBloc, @Nullable PJPlace pjPlace)
    {
        return queryFavorite(pjBloc, pjPlace, false);
    }

    @Nullable
    public FavoriteItem findDeletedFavorite(@NonNull PJBloc pjBloc, @Nullable PJPlace pjPlace)
    {
        return queryFavorite(pjBloc, pjPlace, true);
    }

    /**
     * Returns the first row that matches the key with the given deleted flag, or null when none
     * matches or the query fails. Business blocs match on etabCode and cityId. With a null place,
     * only the business and deleted flags filter, so any such business row can be returned.
     * Non-business blocs match on blockId alone and ignore the place.
     */
    @Nullable
    private FavoriteItem queryFavorite(@NonNull PJBloc pjBloc, @Nullable PJPlace pjPlace, boolean searchDeleted)
    {
        try
        {
            QueryBuilder<FavoriteItem, String> queryBuilder = favoriteDao.queryBuilder();

            Where<FavoriteItem, String> where = queryBuilder.where();

            final boolean isPro = pjBloc.isBusiness();

            where.eq(IS_BUSINESS_COLUMN, isPro);
            where.and().eq(IS_DELETED_COLUMN, searchDeleted);

            if (isPro)
            {
                if (pjPlace != null)
                {
                    where.and().eq(ETAB_CODE_COLUMN, pjPlace.codeEtab);
                    where.and().eq(CITY_ID_COLUMN, pjPlace.cityId);
                }
            }
            else
            {
                where.and().eq(BLOCK_ID_COLUMN, pjBloc.blockId);
            }

            List<FavoriteItem> queryResult = queryBuilder.query();

            // When several rows match, the first row the query returns is used.
            if (!queryResult.isEmpty())
            {
                return queryResult.get(0);
            }
        }
        catch (SQLException e)
        {
            // log and return null;
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
        return null;
    }

    /**
     * Soft-deletes the active favorite for this key. Returns false when no active favorite exists
     * or when the update fails.
     */
    public boolean markAsDeleted(@NonNull final PJBloc pjBloc, @Nullable final PJPlace pjPlace)
    {
        boolean success = false;
        FavoriteItem favoriteItem = findFavorite(pjBloc, pjPlace);

        if (favoriteItem != null)
        {
            success = markItemAsDeleted(favoriteItem);
        }
        return success;
    }

    /**
     * Flags the row deleted and unsynchronized so that the removal is sent on the next sync. The
     * row stays until markAllFavoritesAsSynchronizedAndDeleteIfNeeded purges it. The passed
     * object's flags are changed in place even if the update then fails, and the removal is
     * reported only when the transaction returns.
     */
    boolean markItemAsDeleted(@NonNull final FavoriteItem favoriteItem)
    {
        boolean success = true;
        try
        {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Object>()
            {
                @Override
                public Object call() throws Exception
                {
                    // Mark the favorite Item for deletion
                    favoriteItem.isDeleted = true;
                    // Ensure the deletion shall be synchronized
                    favoriteItem.isSynchronized = false;

                    favoriteDao.update(favoriteItem);
                    return null;
                }
            });
            reporter.reportFavoriteRemoval(favoriteItem.toFavorite());
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            success = false;
        }

        return success;
    }

    /**
     * The update builder has no where clause, so every row, including rows already deleted, is
     * flagged deleted and unsynchronized. Failures are only logged.
     */
    public void markAllFavoritesAsDeleted()
    {
        try
        {
            UpdateBuilder<FavoriteItem, String> updateBuilder = favoriteDao.updateBuilder();

            updateBuilder.updateColumnValue(IS_DELETED_COLUMN, true);
            updateBuilder.updateColumnValue(IS_SYNCHRONIZED_COLUMN, false);

            updateBuilder.update();
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Called after a sync with the favorites it sent: of those still stored as sent, soft-deleted
     * rows are purged and the rest flagged synchronized, all in one transaction. A favorite added or
     * changed since they were read stays pending for the next sync.
     */
    public void markAllFavoritesAsSynchronizedAndDeleteIfNeeded(@NonNull final List<FavoriteItem> sentFavorites)
    {
        try
        {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                new Callable<Object>()
                {
                    @Override
                    public Object call() throws Exception
                    {
                        // Walks every stored row, not only the sent ones, and closes the iterator
                        // once the loop ends.
                        CloseableIterator<FavoriteItem> iterator = favoriteDao.queryBuilder().iterator();
                        FavoriteItem favoriteItem;

                        while (iterator.hasNext())
                        {
                            favoriteItem = iterator.current();

                            // A row counts as sent only when a sent item has the same id and the
                            // same deleted flag. For example, an item sent while active and
                            // soft-deleted locally since then has differing flags, so it is
                            // skipped here and its deletion stays pending.
                            boolean sent = false;
                            for (FavoriteItem sentFavorite : sentFavorites)
                            {
                                sent |= sentFavorite.id == favoriteItem.id && sentFavorite.isDeleted == favoriteItem.isDeleted;
                            }

                            if (!sent)
                            {
                                continue;
                            }
                            // A sent, soft-deleted row is removed for good together with its FD
                            // item; a sent, active row only gets its isSynchronized flag set.
                            if (favoriteItem.isDeleted)
                            {
                                deleteFavoriteItem(favoriteItem);
                            }
                            else
                            {
                                markItemAsSynchronized(favoriteItem);
                            }
                        }
                        iterator.close();

                        return null;
                    }
                });
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
        catch (Exception e)
        {
            // Any other exception is logged the same way, and the caller learns nothing of the
            // failure.
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Sets the flag on the passed object and updates its row. Returns false, after logging, when
     * the update fails; the object's flag stays set in that case.
     */
    boolean markItemAsSynchronized(@NonNull final FavoriteItem favoriteItem)
    {
        boolean success = true;

        try
        {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Object>()
            {
                @Override
                public Object call() throws Exception
                {
                    favoriteItem.isSynchronized = true;

                    favoriteDao.update(favoriteItem);
                    return null;
                }
            });
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            success = false;
        }
        return success;
    }

    /**
     * Hard-deletes the FD item and then the favorite in one transaction, so a failure rolls both
     * back and returns false.
     */
    boolean deleteFavoriteItem(@NonNull final FavoriteItem favoriteItem)
    {
        boolean success = true;

        try
        {
            // Then actually delete the favorite
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Object>()
            {
                @Override
                public Object call() throws Exception
                {
                    // Delete the associated FD item
                    historyManager.removeFD(favoriteItem.fDItem);

                    // Delete the favorite item
                    favoriteDao.delete(favoriteItem);

                    return null;
                }
            });
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            success = false;
        }
        return success;
    }

    /**
     * Returns the active favorites, most recently updated first, in descending order of
     * updateTimeStamp. A failed query gives an empty list, which looks the same as having no
     * favorites.
     */
    public List<FavoriteItem> findAllActiveFavorites()
    {
        List<FavoriteItem> favoriteItems;

        try
        {
            QueryBuilder<FavoriteItem, String> queryBuilder = favoriteDao.queryBuilder();

            queryBuilder.where().eq(IS_DELETED_COLUMN, false);
            queryBuilder.orderBy(UPDATE_TIMESTAMP_COLUMN, false);

            favoriteItems = queryBuilder.query();
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            favoriteItems = new ArrayList<>();
        }

        return favoriteItems;
    }

    /**
     * Returns every row with isSynchronized false, including soft-deleted rows whose removal still
     * has to be sent. Gives an empty list on failure.
     */
    public List<FavoriteItem> findNotSynchronizedFavorites()
    {
        List<FavoriteItem> favoriteItems;

        try
        {
            QueryBuilder<FavoriteItem, String> queryBuilder = favoriteDao.queryBuilder();

            queryBuilder.where().eq(IS_SYNCHRONIZED_COLUMN, false);

            favoriteItems = queryBuilder.query();
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            favoriteItems = new ArrayList<>();
        }

        return favoriteItems;
    }

    /**
     * Refreshes the stored favorite for each place of the bloc; places without an active favorite
     * are left untouched.
     */
    public void updateFavorite(PJBloc pjBloc)
    {
        for (PJPlace place : pjBloc.places)
        {
            refreshFavorite(pjBloc, place);
        }
    }

    /**
     * Writes remarketingContext straight into the active favorite's row by id, without loading or
     * rewriting the rest of the item. Nothing happens when there is no active favorite. The two
     * column names here are literal strings and must match FavoriteItem's persisted columns.
     */
    public void updateFavoriteRemarketing(@NonNull PJBloc pjBloc, @Nullable PJPlace pjPlace, String remarketingContext)
    {
        try
        {
            FavoriteItem fd = findFavorite(pjBloc, pjPlace);
            if (fd != null)
            {
                UpdateBuilder<FavoriteItem, String> updateBuilder = favoriteDao.updateBuilder();
                updateBuilder.where().eq("id", fd.id);
                updateBuilder.updateColumnValue("remarketing_context", remarketingContext);
                updateBuilder.update();
            }
        }
        catch (SQLException e)
        {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Rebuilds the item from the fresh bloc and place, keeps the stored origin, and merges the
     * result over the stored item.
     */
    private void refreshFavorite(PJBloc bloc, PJPlace place)
    {
        FavoriteItem oldItem = findFavorite(bloc, place);
        if (oldItem != null)
        {
            FavoriteItem newItem = new FavoriteItem(new Favorite(bloc, place, oldItem.origin));

            mergeFavorite(oldItem, newItem);
        }
    }

    /**
     * Replaces oldFavoriteItem only when newFavoriteItem.isSafe() returns true. Otherwise the
     * stored item is left as it is, and the problem is logged and sent to ExceptionReporter.
     */
    void mergeFavorite(@NonNull FavoriteItem oldFavoriteItem, @NonNull FavoriteItem newFavoriteItem)
    {
        if (newFavoriteItem.isSafe())
        {
            // In case we are overriding the existing favorite item
            // Keep the update timestamp, isDeleted, isSynchronized, remarketing and origin
            // Delete then replace the FD

            newFavoriteItem.updateTimestamp = oldFavoriteItem.updateTimestamp;
            newFavoriteItem.isDeleted = oldFavoriteItem.isDeleted;
            newFavoriteItem.isSynchronized = oldFavoriteItem.isSynchronized;
            newFavoriteItem.remarketing = oldFavoriteItem.remarketing;
            newFavoriteItem.origin = oldFavoriteItem.origin;

            // If the deletion fails, do not try to restore the new item
            if (deleteFavoriteItem(oldFavoriteItem))
            {
                // restoreFavorite writes the new item with the fields copied above, so a refreshed
                // favorite keeps its stored timestamp, flags, remarketing and origin.
                restoreFavorite(newFavoriteItem);
            }
        }
        else
        {
            PJUtils.log(PJUtils.LOG.ERROR, "newFavoriteItem is not safe, item not updated");
            ExceptionReporter.create().report("newFavoriteItem is not safe");
        }
    }
}
