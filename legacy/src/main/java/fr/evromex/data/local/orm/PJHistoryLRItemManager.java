/*
 * Keeps a local history of result-list records (PJHistoryLRItem), each linked to one
 * PJHistorySearch and a collection of PJHistoryFDLightItem rows, through OrmLite DAOs taken from a
 * single ORMDBHelper. Saving stamps the time, stores new light items through
 * PJHistoryFDItemManager, writes the record and then calls purge to trim the table by age and
 * count. Removal either cascades (delete drops light items, search and record) or splits (removeLR
 * turns each light item into its own search-less record before dropping the original). Reads keep
 * only rows from the last 60 days, newest first, some capped in size. Multi-step changes run
 * inside TransactionManager transactions, and errors are logged and swallowed rather than thrown
 * to callers.
 */
package fr.evromex.data.local.orm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class PJHistoryLRItemManager {


    /**
     * Kept so the helper and extra PJHistoryFDItemManager instances can be built from it.
     */
    private Context context;

    private Dao<PJHistoryLRItem, String> lrDao;
    private Dao<PJHistoryFDLightItem, String> fdLightDao;
    private Dao<PJHistorySearch, String> searchDao;

    private ORMDBHelper dbHelper;

    /**
     * Cap on result-list rows, used by purge and as the query limit in removeAllSimilarSearch and
     * getAllLR.
     */
    private static final long MAX_LR_COUNT = 30;
    /**
     * Cap on rows returned by getAllFD and getAllFDLight.
     */
    private static final long MAX_FD_COUNT = 200;
    /**
     * 60 s * 60 min * 24 h * 60 days * 1000 = 5,184,000,000 ms (60 days); the 1e3 factor makes the
     * product a double, so it cannot overflow an int.
     */
    private static final double MAX_AGE_MS = 60 * 60 * 24 * 60 * 1e3;


    /**
     * Shared manager that delete uses to remove each light item.
     */
    private PJHistoryFDItemManager fdItemManager;


    /**
     * Fetches all DAOs once; methods that check lrDao become no-ops when the helper gave none.
     */
    public PJHistoryLRItemManager(Context context) {
        this.context = context;
        dbHelper = ORMDBHelper.getHelper(this.context);
        lrDao = dbHelper.getLRDAO();
        fdLightDao = dbHelper.getPJHistoryFDLightItemDAO();
        searchDao = dbHelper.getPJHistorySearchDAO();

        fdItemManager = new PJHistoryFDItemManager(this.context);
    }


    /**
     * Deletes children before the parent: light items one by one, then the search, then the record
     * row. Any failure is logged and the remaining steps are skipped.
     */
    public void delete(PJHistoryLRItem item) {
        if (item != null && lrDao != null) {
            try {

                // A fresh iterator is requested on each pass
                while (item.pjHistoryFDLightItems.iterator().hasNext()) {
                    // The loop ends only when pjHistoryFDLightItems is empty, so each
                    // removeFDLight call must take the item out of that collection.
                    PJHistoryFDLightItem fdItem = item.pjHistoryFDLightItems.iterator().next();
                    fdItemManager.removeFDLight(fdItem);
                }

                searchDao.delete(item.pjHistorySearch);
                lrDao.delete(item);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }

    }

    public void refresh(PJHistoryLRItem item) {
        if (item != null && lrDao != null) {
            try {
                lrDao.refresh(item);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }

    }

    /**
     * Returns the same object it was given, even when saving fails; null comes back only for a
     * null item or a missing DAO.
     */
    public PJHistoryLRItem create(PJHistoryLRItem pjHistoryLRItem) {
        if (pjHistoryLRItem != null && lrDao != null) {
            try {
                // The time is restamped only for records that carry a search, so search-less
                // records built by removeLR keep the timestamp copied from their light item.
                if (pjHistoryLRItem.pjHistorySearch != null) {
                    pjHistoryLRItem.lastUpdateTime = System.currentTimeMillis();
                }
                // A null collection throws here and ends up in the generic catch, so nothing is
                // saved.
                for (PJHistoryFDLightItem fdLightItem : pjHistoryLRItem.pjHistoryFDLightItems) {
                    // An id of 0 marks a light item not yet stored; it gets its back-reference
                    // before being saved so the row points at this record.
                    if (fdLightItem.id == 0) {
                        fdLightItem.pjHistoryLRItem = pjHistoryLRItem;
                        PJHistoryFDItemManager fdItemManager = new PJHistoryFDItemManager(context);
                        fdItemManager.createOrUpdate(fdLightItem);
                    }
                }

                // Saved after its light items, then purge trims the table, which may delete this
                // very record if it is old or has one of the lowest ids.
                lrDao.createOrUpdate(pjHistoryLRItem);

                purge();
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        } else {
            pjHistoryLRItem = null;
        }

        return pjHistoryLRItem;
    }

    /**
     * Restamps lastUpdateTime on every call and writes only the record row, not its light items or
     * search.
     */
    public PJHistoryLRItem update(PJHistoryLRItem pjHistoryLRItem) {
        if (pjHistoryLRItem != null && lrDao != null) {
            try {
                pjHistoryLRItem.lastUpdateTime = System.currentTimeMillis();
                lrDao.update(pjHistoryLRItem);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        } else {
            pjHistoryLRItem = null;
        }

        return pjHistoryLRItem;
    }

    /**
     * The caller must close the returned iterator. A SQLException yields null, while other
     * exceptions are not caught here. Example: now = 10,000,000,000 gives a cutoff of
     * 4,816,000,000, so only rows stamped at or after that value are returned.
     */
    public CloseableIterator<PJHistoryLRItem> getAll() {
        CloseableIterator<PJHistoryLRItem> iterator = null;
        try {
            // Obtenir les éléments de l'historique de recherche
            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
            QueryBuilder<PJHistoryLRItem, String> queryBuilder =
                    lrDao.queryBuilder();
            Where<PJHistoryLRItem, String> where = queryBuilder.where();

            where.ge("lastUpdateTime", oldestAcceptableTime);

            queryBuilder.orderBy("lastUpdateTime", false);
            iterator = queryBuilder.iterator();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return iterator;
    }

    @NonNull
    public List<PJHistoryLRItem> getAllAsList() {
        List<PJHistoryLRItem> items;
        try {
            // Obtenir les éléments de l'historique de recherche
            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
            QueryBuilder<PJHistoryLRItem, String> queryBuilder = lrDao.queryBuilder();
            Where<PJHistoryLRItem, String> where = queryBuilder.where();
            where.ge("lastUpdateTime", oldestAcceptableTime);

            queryBuilder.orderBy("lastUpdateTime", false);
            items = queryBuilder.query();

        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            items = Collections.emptyList();
        }
        return items;
    }

    /**
     * Wraps the whole cascade in one transaction, but delete swallows its own errors, so a failing
     * item does not roll back the others.
     */
    public void removeAllHistoryItem() {
        try {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                    new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {

                            ORMDBHelper dbHelper = ORMDBHelper.getHelper(context);

                            // delete all LR items from the database along with their related FD light items and search
                            deleteAllLRItems(dbHelper);

                            return null;
                        }
                    });
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Loads every record regardless of age and cascades each through delete.
     */
    private void deleteAllLRItems(ORMDBHelper dbHelper) throws SQLException {
        List<PJHistoryLRItem> allLR = dbHelper.getLRDAO().queryForAll();
        for (PJHistoryLRItem lr : allLR) {
            delete(lr);
        }
    }

    /**
     * Walks every record regardless of age and splits each through removeLR, so light items
     * survive as standalone records; the iterator is closed once the loop finishes.
     */
    public void removeAllLR() {
        try {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                    new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            QueryBuilder<PJHistoryLRItem, String> queryBuilder =
                                    lrDao.queryBuilder();

                            CloseableIterator<PJHistoryLRItem> iterator =
                                    queryBuilder.iterator();

                            PJHistoryLRItem PJHistoryLRItem = null;
                            while (iterator.hasNext()) {
                                PJHistoryLRItem = iterator.next();
                                removeLR(PJHistoryLRItem);
                            }

                            iterator.close();
                            return null;
                        }
                    });
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Finds records updated within 60 days that have a search, joined to searches whose
     * readableWhat and readableWhere equal both arguments, newest first and at most MAX_LR_COUNT
     * of them. Each match goes through removeLR, so its light items are kept as separate records.
     */
    public void removeAllSimilarSearch(final String readableWhat,
                                       final String readableWhere) {
        try {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                    new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            // Obtenir les éléments de l'historique de recherche
                            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
                            QueryBuilder<PJHistoryLRItem, String> queryBuilder =
                                    dbHelper.getLRDAO().queryBuilder();
                            Where<PJHistoryLRItem, String> where = queryBuilder.where();
                            where.ge("lastUpdateTime", oldestAcceptableTime).and().isNotNull("pjHistorySearch_id");

                            queryBuilder.orderBy("lastUpdateTime", false);
                            queryBuilder.limit(MAX_LR_COUNT);

                            QueryBuilder<PJHistorySearch, String> innerQueryBuilder = searchDao.queryBuilder();
                            innerQueryBuilder.where().eq("readableWhat", readableWhat).and().eq("readableWhere", readableWhere);
                            queryBuilder.join(innerQueryBuilder);

                            CloseableIterator<PJHistoryLRItem> iterator = queryBuilder.iterator();


                            while (iterator.hasNext()) {
                                PJHistoryLRItem lrItem = iterator.next();
                                removeLR(lrItem);
                            }

                            return null;
                        }
                    });
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Turns one record into one search-less record per light item, then drops the original, all in
     * a single transaction.
     */
    public void removeLR(final PJHistoryLRItem lrItem) {
        try {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                    new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            // The iterator is taken before the rows are deleted and then walks the
                            // in-memory collection, so the items are still available for
                            // re-creation afterwards.
                            Iterator<PJHistoryFDLightItem> iterator = lrItem.pjHistoryFDLightItems.iterator();

                            // Remove all FDLights
                            fdLightDao.delete(lrItem.pjHistoryFDLightItems);

                            // Remove Search
                            searchDao.delete(lrItem.pjHistorySearch);

                            // For each FDLight create a new LR
                            while (iterator.hasNext()) {
                                PJHistoryFDLightItem pjHistoryFDLightItem = iterator.next();
                                // Resetting the id makes create treat the item as new and insert
                                // it again under the new record.
                                pjHistoryFDLightItem.id = 0;

                                PJHistoryLRItem lr = new PJHistoryLRItem();
                                // The new record has no search, so create keeps this copied time
                                // and the split record keeps the light item's original age.
                                lr.lastUpdateTime = pjHistoryFDLightItem.lastUpdateTime;
                                lr.pjHistoryFDLightItems.add(pjHistoryFDLightItem);
                                create(lr);
                            }

                            // Remove the LR item
                            lrDao.delete(lrItem);

                            return null;
                        }
                    });
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Acts only when the table holds more than MAX_LR_COUNT records. It first deletes records at
     * or before the 60-day cutoff, then, from what is left, deletes the lowest ids down to the
     * cap.
     */
    public void purge() {
        try {
            TransactionManager.callInTransaction(dbHelper.getConnectionSource(),
                    new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {

                            long lrCount = lrDao.countOf();

                            if (lrCount > MAX_LR_COUNT) {
                                // Delete too old entries
                                double fromTime = System.currentTimeMillis() - MAX_AGE_MS;
                                QueryBuilder<PJHistoryLRItem, String> queryBuilder = lrDao.queryBuilder();
                                Where<PJHistoryLRItem, String> innerWhere = queryBuilder.where();
                                innerWhere.le("lastUpdateTime", fromTime);
                                List<PJHistoryLRItem> itemsInTimeRange = queryBuilder.query();
                                for (PJHistoryLRItem item : itemsInTimeRange) {
                                    delete(item);
                                }

                                // Delete over the limit entries
                                QueryBuilder<PJHistoryLRItem, String> queryBuilder2 = lrDao.queryBuilder();
                                // Example: 45 records with 5 too old; after the age pass 40
                                // remain, sorted by ascending id, and the first 10 are deleted,
                                // leaving 30. If the age pass leaves 30 or fewer, Math.max gives
                                // an empty sublist and nothing more is removed.
                                queryBuilder2.orderBy("id", true);
                                List<PJHistoryLRItem> pjHistoryLRItems = queryBuilder2.query();
                                // Sizes the trim from the rows left after the age-based deletes
                                // ran, so only the rows still above MAX_LR_COUNT are picked.
                                pjHistoryLRItems = pjHistoryLRItems.subList(0, (int) Math.max(0, pjHistoryLRItems.size() - MAX_LR_COUNT));

                                for (PJHistoryLRItem pjHistoryLRItem : pjHistoryLRItems) {

                                    delete(pjHistoryLRItem);
                                }

                            }

                            return null;
                        }
                    });
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }


    /**
     * Returns FD items updated within 60 days, newest first, at most MAX_FD_COUNT, joined with a
     * PJBloc query grouped by blockId. The caller must close the iterator; any failure is logged
     * and null is returned.
     */
    public CloseableIterator<PJHistoryFDItem> getAllFD() {
        try {
            // Obtenir les éléments de la FD
            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
            QueryBuilder<PJBloc, String> queryBuilder0 = dbHelper.getPJBlocDAO().queryBuilder();
            queryBuilder0.groupBy("blockId");

            QueryBuilder<PJHistoryFDItem, String> queryBuilder =
                    dbHelper.getFDDAO().queryBuilder();
            Where<PJHistoryFDItem, String> where = queryBuilder.where();
            where.ge("lastUpdateTime", oldestAcceptableTime);

            queryBuilder.orderBy("lastUpdateTime", false);
            queryBuilder.limit(MAX_FD_COUNT);
            queryBuilder.join(queryBuilder0);

            return queryBuilder.iterator();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
        return null;
    }

    /**
     * Groups light items by address and then name, keeps those within 60 days, newest first, at
     * most MAX_FD_COUNT. Returns null on any failure; the caller closes the iterator.
     */
    public CloseableIterator<PJHistoryFDLightItem> getAllFDLight() {
        try {
            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
            QueryBuilder<PJHistoryFDLightItem, String> addressBuilder =
                    fdLightDao.queryBuilder();
            Where<PJHistoryFDLightItem, String> where = addressBuilder.where();
            addressBuilder.groupBy("address");
            addressBuilder.groupBy("name");
            where.ge("lastUpdateTime", oldestAcceptableTime);

            addressBuilder.orderBy("lastUpdateTime", false);
            addressBuilder.limit(MAX_FD_COUNT);
            return addressBuilder.iterator();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
        return null;
    }

    /**
     * Keeps records within 60 days whose readableWhat and readableWhere are both non-null, grouped
     * by that pair, newest first, at most MAX_LR_COUNT. Returns null on any failure; the caller
     * closes the iterator.
     */
    public CloseableIterator<PJHistoryLRItem> getAllLR() {
        try {
            // Obtenir les éléments de l'historique de recherche
            double oldestAcceptableTime = System.currentTimeMillis() - MAX_AGE_MS;
            QueryBuilder<PJHistoryLRItem, String> queryBuilder = dbHelper.getLRDAO().queryBuilder();
            Where<PJHistoryLRItem, String> where = queryBuilder.where();
            where.ge("lastUpdateTime", oldestAcceptableTime).and().isNotNull("readableWhat").and().isNotNull("readableWhere");

            queryBuilder.orderBy("lastUpdateTime", false);
            queryBuilder.limit(MAX_LR_COUNT);
            queryBuilder.groupBy("readableWhat");
            queryBuilder.groupBy("readableWhere");

            return queryBuilder.iterator();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
        return null;
    }

}
