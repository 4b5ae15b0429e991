/*
 * Stores search history as LR items tied to a PJHistorySearch, and visited blocs as FD items, in
 * an OrmLite database, and answers lookups about them. saveLRHistory reuses a matching LR row
 * updated since yesterday 23:59 or creates one, and keeps the result in mPJHistoryLRItem. Later
 * bloc visits go through saveBlocHistory, whose writeBlocToHistory attaches the FD item either to
 * that current LR item or to an LR item that has no search. The current LR item is shared mutable
 * state, read and replaced by the calling thread and by the background threads these methods
 * start. Per-bloc counters and flags are read through fdItemManager and written with update
 * builders keyed by id or blockId.
 */
package fr.evromex.data.local;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.data.local.orm.PJHistoryFDItemManager;
import fr.evromex.data.local.orm.PJHistoryLRItemManager;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * HistoryDataManager permet de sauvegarder
 * les recherches effectuées par l'utilisateur ainsi que
 * les blocs (fiche détail) consultés par l'utilisateur.
 * <p/>
 * Il va ensuite aider l'UI à afficher les éléments de
 * l'historique quand ceci est nécessaire
 * <p/>
 * Ensuite l'app devra aider l'utilisateur à supprimer les
 * éléments de l'historique devenus inutiles (utilisation de
 * removeLR(PJHistoryLRItem), removeAllSimilarLR(), et removeFD())
 */
public class HistoryDataManager {

    /**
     * Quand on enregistre les diffrents champs
     */
    public static final String ADDRESS = "address";
    /**
     * Column names used in the OrmLite where clauses below; each must match a column of the entity
     * being queried.
     */
    public static final String NAME = "name";
    public static final String READABLE_WHAT = "readableWhat";
    public static final String READABLE_WHERE = "readableWhere";
    public static final String BLOCK_ID = "blockId";
    public static final String CODE_ETAB = "codeEtab";
    public static final String ACTIVITY = "activity";
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";
    public static final String ID = "id";
    public static final String PJ_HISTORY_FDITEM_ID = "pjHistoryFDItem_id";
    /**
     * Foreign-key column of an LR item; a null value marks an LR item that holds visited blocs
     * without any search, which writeBlocToHistory looks for.
     */
    public static final String PJ_HISTORY_SEARCH_ID = "pjHistorySearch_id";

    /**
     * Static, so it is shared by all instances; writeBlocToHistory sets it to true at the end of
     * each transaction it runs, and nothing in this class sets it back to false.
     */
    public static boolean mShouldUpdateWidget = false;
    /**
     * Current LR item that bloc visits attach to; saveLRHistory, writeBlocToHistory,
     * saveOrphanFDHistoryAsyncTask and resetLrHistoryItem replace it, some from background
     * threads, so it can change between a call and the run of its thread.
     */
    public PJHistoryLRItem mPJHistoryLRItem;
    /**
     * In-memory lists for display; removeAll clears whichever of the three exist.
     */
    public ArrayList<PJHistoryLRItem> mPJHistoryLRItemList;
    public ArrayList<PJHistoryFDLightItem> mPJHistoryResultItemList;
    public ArrayList<PJHistoryLRItem> mPJHistorySearchItemList;
    private ORMDBHelper dbHelper;
    private Context context;
    private PJHistoryLRItemManager lrItemManager;
    private PJHistoryFDItemManager fdItemManager;

    /**
     * Taken once in the constructor and reused by the blockId-keyed update and query methods at
     * the end of the class.
     */
    Dao<PJHistoryFDLightItem, String> fdLightItemDao;

    /**
     * Package-private; OrmDataManager creates it lazily and hands out one instance per
     * OrmDataManager, built from the same context and dbHelper.
     */
    @VisibleForTesting
    HistoryDataManager(@NonNull Context context, @NonNull ORMDBHelper dbHelper) {
        this.context = context;
        this.dbHelper = dbHelper;

        lrItemManager = new PJHistoryLRItemManager(this.context);
        fdItemManager = new PJHistoryFDItemManager(this.context);

        fdLightItemDao = dbHelper.getPJHistoryFDLightItemDAO();
    }

    /**
     * Enregistre l'historique de la recherche
     *
     * @param search
     */
    public void saveLRHistory(final PJHistorySearch search) {
        // Si l'item LR courant est null
        if (mPJHistoryLRItem == null) {
            // Makes sure a current LR item exists even when the search is not historizable, so
            // later bloc visits have an item to attach to.
            mPJHistoryLRItem = new PJHistoryLRItem();
        }

        // Si c'est historisable
        if (search.isHistorizable) {

            try {
                // Runs the lookup and the create in one transaction, so the read of existing rows
                // and the insert commit together; an exception thrown inside rolls it back and is
                // only logged below.
                TransactionManager.callInTransaction(this.dbHelper.getConnectionSource(),
                        new Callable<Void>() {
                            public Void call() throws Exception {

                                // A search with neither readableWhat nor readableWhere is not
                                // stored, though the transaction still runs.
                                if (search.readableWhat != null
                                        || search.readableWhere != null) {

                                    Dao<PJHistoryLRItem, String> LRItemDao;
                                    QueryBuilder<PJHistoryLRItem, String> queryBuilder;
                                    Where<PJHistoryLRItem, String> where;
                                    Calendar myCal, myCal0;
                                    boolean isAlreadyInDBB = false;
                                    long currentTime;

                                    LRItemDao = dbHelper.getLRDAO();

                                    // Get the queryBuilder instance
                                    queryBuilder = LRItemDao.queryBuilder();

                                    // Get the where
                                    where = queryBuilder.where();

                                    // Date d'hier à 23h59
                                    myCal = Calendar.getInstance();

                                    // Sets yesterday at 23:59 and keeps the current seconds and
                                    // milliseconds; on the first of a month the day becomes 0,
                                    // which the lenient Calendar rolls back to the last day of the
                                    // previous month (1 March gives 28 or 29 February 23:59).
                                    myCal0 = Calendar.getInstance();
                                    myCal0.set(myCal.get(Calendar.YEAR),
                                            myCal.get(Calendar.MONTH),
                                            myCal.get(Calendar.DAY_OF_MONTH) - 1, 23, 59);

                                    currentTime = myCal0.getTimeInMillis();

                                    // A null readable field is matched with IS NULL rather than
                                    // equality, so a search with no 'what' only matches rows with
                                    // no 'what'; each apostrophe in a value is doubled before the
                                    // comparison.
                                    if (search.readableWhat == null) {
                                        where.isNull(READABLE_WHAT);
                                    } else {
                                        where.eq(READABLE_WHAT,
                                                search.readableWhat.replaceAll("'", "''"));
                                    }

                                    if (search.readableWhere == null) {
                                        where.and().isNull(READABLE_WHERE);
                                    } else {
                                        where.and().eq(READABLE_WHERE,
                                                search.readableWhere.replaceAll("'", "''"));
                                    }

                                    where.and().ge(LAST_UPDATE_TIME, currentTime);

                                    // Rows that match both readable fields and were updated since
                                    // yesterday 23:59 are scanned; the first that has both a
                                    // search and an FD item collection is reused.
                                    Iterator<PJHistoryLRItem> iterator;
                                    iterator = queryBuilder.query().iterator();
                                    while (iterator.hasNext()) {
                                        PJHistoryLRItem item = iterator.next();
                                        if (item.pjHistorySearch != null
                                                && item.pjHistoryFDLightItems != null) {
                                            isAlreadyInDBB = true;
                                            mPJHistoryLRItem.lastUpdateTime = System
                                                    .currentTimeMillis();
                                            // The matching row, passed through
                                            // lrItemManager.create, becomes the current LR item,
                                            // and the loop stops at the first match.
                                            mPJHistoryLRItem = lrItemManager.create(item);
                                            break;
                                        }
                                    }

                                    // When no row can be reused, the current LR item takes the
                                    // search's fields and the current time and is then created; it
                                    // may still hold values from earlier use.
                                    if (!isAlreadyInDBB) {
                                        mPJHistoryLRItem.pjHistorySearch = search;
                                        mPJHistoryLRItem.readableWhat = search.readableWhat;
                                        mPJHistoryLRItem.readableWhere = search.readableWhere;
                                        mPJHistoryLRItem.isCoords = search.isCoords;
                                        mPJHistoryLRItem.isNear = search.isNear;

                                        currentTime = System.currentTimeMillis();
                                        mPJHistoryLRItem.lastUpdateTime = currentTime;

                                        mPJHistoryLRItem = lrItemManager.create(mPJHistoryLRItem);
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
    }

    /**
     * Starts a new plain thread on each call, so two calls are not ordered relative to each other.
     */
    public void saveLRViaAsyncTask(final PJHistorySearch search) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveLRHistory(search);
            }
        }).start();
    }

    /**
     * Attaches a visited bloc in one of three ways, chosen by the current LR item. With no current
     * item, an LR item holding only this bloc is created. With an item that has a search, the bloc
     * is added to it, or refreshed if already present. With an item that has no search, it is
     * matched against search-less LR items updated since yesterday 23:59. Non-historizable blocs
     * are skipped.
     */
    @VisibleForTesting
    void writeBlocToHistory(final PJBloc bloc) {

        if (bloc.isHistorizable) {
            try {
                // The inner catch blocks swallow failures of single steps, so the transaction
                // still commits what came before them; only a failure outside those blocks rolls
                // everything back and reaches the outer catch.
                TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Void>() {
                    public Void call() throws Exception {

                        // Start a transaction to avoid multiple commit to DB
                        Dao<PJHistoryLRItem, String> LRItemDao = dbHelper.getLRDAO();

                        Iterator<PJHistoryFDLightItem> iterator;
                        boolean isAlreadyInDBB = false;
                        PJHistoryFDLightItem myFDItem = null;

                        // Si l'item LR est null
                        if (mPJHistoryLRItem == null) {
                            mPJHistoryLRItem = new PJHistoryLRItem();

                            myFDItem = new PJHistoryFDLightItem(bloc);

                            mPJHistoryLRItem.pjHistoryFDLightItems.add(myFDItem);
                            mPJHistoryLRItem = lrItemManager.create(mPJHistoryLRItem);

                        } else if (mPJHistoryLRItem == null
                                || mPJHistoryLRItem.pjHistorySearch != null) {
                            // A match needs a non-empty stored name and blockId equal to the
                            // bloc's first-name-first full name and blockId; when a match is
                            // found, myFDItem holds the matched item.
                            iterator = mPJHistoryLRItem.pjHistoryFDLightItems.iterator();
                            while (iterator.hasNext()) {
                                PJHistoryFDLightItem item = iterator.next();
                                myFDItem = item;
                                if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(item.blockId)) {
                                    // Check
                                    if (item.name.equals(bloc
                                            .getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST))
                                            && item.blockId.equals(bloc.blockId)) {
                                        isAlreadyInDBB = true;
                                        break;
                                    }
                                }
                            }

                            if (!isAlreadyInDBB) {
                                // The new FD item is linked to the current LR item and saved; the
                                // LR item is then refreshed so its collection includes the new row
                                // before it goes through lrItemManager.create.
                                myFDItem = new PJHistoryFDLightItem(bloc);
                                myFDItem.pjHistoryLRItem = mPJHistoryLRItem;
                                fdItemManager.createOrUpdate(myFDItem);
                                lrItemManager.refresh(mPJHistoryLRItem);
                                mPJHistoryLRItem = lrItemManager.create(mPJHistoryLRItem);
                            } else {
                                try {
                                    // The bloc is already listed, so its website/transaction type
                                    // and timestamp are updated in place instead of adding a
                                    // second FD row; errors here are only logged.
                                    fdItemManager.updateWebsiteTransacType(myFDItem, bloc);
                                    myFDItem.lastUpdateTime = System.currentTimeMillis();
                                    dbHelper.getPJHistoryFDLightItemDAO().update(myFDItem);
                                    LRItemDao.refresh(mPJHistoryLRItem);

                                } catch (SQLException e1) {
                                    PJUtils.log(PJUtils.LOG.WARNING, e1);
                                } catch (Exception e1) {
                                    PJUtils.log(PJUtils.LOG.WARNING, e1);
                                }
                            }

                        } else if (mPJHistoryLRItem != null) {
                            // For a search-less LR item, only its first FD item serves as the key,
                            // and saveOrphanFDHistoryAsyncTask fills that item from the bloc; an
                            // empty collection leaves history unchanged.
                            iterator = mPJHistoryLRItem.pjHistoryFDLightItems.iterator();
                            if (iterator.hasNext()) {
                                PJHistoryFDLightItem item = iterator.next();

                                // Check si la Fd existe des daant le blocs d'histoire
                                // pour le but d'effectuer une eventuel insertion en DB
                                try {
                                    QueryBuilder<PJHistoryFDLightItem, String> queryBuilder;
                                    Where<PJHistoryFDLightItem, String> where;

                                    // FD rows are filtered by blockId, plus whichever of name,
                                    // address and activity the stored item has, with apostrophes
                                    // doubled as in saveLRHistory.
                                    queryBuilder = dbHelper.getPJHistoryFDLightItemDAO()
                                                           .queryBuilder();
                                    // Get the where
                                    where = queryBuilder.where();

                                    // Each filter is added only when its field is non-empty, so
                                    // the FD match is as strict as the stored item allows.
                                    // The blocID
                                    where.eq(BLOCK_ID, item.blockId);

                                    if (!TextUtils.isEmpty(item.name)) {
                                        // The name field
                                        where.and()
                                             .eq(NAME, item.name.replaceAll("'", "''"));
                                    }

                                    if (!TextUtils.isEmpty(item.address)) {
                                        where.and()
                                             .eq(ADDRESS, item.address.replaceAll("'", "''"));
                                    }

                                    if (!TextUtils.isEmpty(item.activity)) {
                                        where.and()
                                             .eq(ACTIVITY, item.activity.replaceAll("'", "''"));
                                    }


                                    // Now with Join
                                    QueryBuilder<PJHistoryLRItem, String> queryBuilder2;
                                    Where<PJHistoryLRItem, String> where2;
                                    Calendar myCal, myCal0;
                                    // Get the queryBuilder instance
                                    queryBuilder2 = LRItemDao.queryBuilder();

                                    // Get the where
                                    where2 = queryBuilder2.where();

                                    // Only LR items without a search that were updated since
                                    // yesterday 23:59 qualify; the join keeps those that own an FD
                                    // row matching the filter above.
                                    where2.isNull(PJ_HISTORY_SEARCH_ID);

                                    // Date d'hier à 23h59
                                    myCal = Calendar.getInstance();

                                    myCal0 = Calendar.getInstance();
                                    myCal0.set(myCal.get(Calendar.YEAR),
                                            myCal.get(Calendar.MONTH),
                                            myCal.get(Calendar.DAY_OF_MONTH) - 1, 23, 59);

                                    long currentTime = myCal0.getTimeInMillis();

                                    where2.and().ge(LAST_UPDATE_TIME, currentTime);

                                    queryBuilder2.join(queryBuilder);

                                    List<PJHistoryLRItem> lrItems = queryBuilder2.query();

                                    // The first matching LR item is reused, and it and every FD
                                    // item it holds get the current time, so a repeat visit on the
                                    // same day updates the existing rows instead of adding new
                                    // ones.
                                    if (lrItems != null && !lrItems.isEmpty()) {
                                        PJHistoryLRItem lrItem = lrItems.get(0);
                                        long currentTime2 = System.currentTimeMillis();
                                        lrItem.lastUpdateTime = currentTime2;

                                        for (PJHistoryFDLightItem item_ : lrItem.pjHistoryFDLightItems) {

                                            currentTime2 = System.currentTimeMillis();
                                            item_.lastUpdateTime = currentTime2;
                                            dbHelper.getPJHistoryFDLightItemDAO().update(item_);
                                        }

                                        mPJHistoryLRItem = lrItemManager.update(lrItem);
                                    } else {
                                        // No search-less LR item from since yesterday 23:59
                                        // matches, so a new LR item holding a fresh FD item built
                                        // from the bloc is created.
                                        mPJHistoryLRItem = new PJHistoryLRItem();

                                        myFDItem = new PJHistoryFDLightItem(bloc);

                                        mPJHistoryLRItem.pjHistoryFDLightItems.add(myFDItem);
                                        mPJHistoryLRItem = lrItemManager.create(mPJHistoryLRItem);
                                    }

                                } catch (SQLException e1) {
                                    PJUtils.log(PJUtils.LOG.WARNING, e1);
                                } catch (Exception e1) {
                                    PJUtils.log(PJUtils.LOG.WARNING, e1);
                                }
                            }
                        }
                        // Set at the end of the callable on every branch, even when an inner step
                        // failed and was only logged.
                        mShouldUpdateWidget = true;
                        return null;
                    }
                });
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
    }

    /**
     * Runs the three steps in sequence on the calling thread; incrementFdDisplayCount changes
     * nothing when findHistoryFdItem finds no item for the bloc.
     */
    void saveBlocHistory(PJBloc bloc, boolean incrementDisplay) {
        writeBlocToHistory(bloc);

        updateFavoriteForBloc(bloc);

        if (incrementDisplay) {
            incrementFdDisplayCount(bloc);
        }
    }

    public void saveFDHistoryAsyncTask(final PJBloc bloc) {
        // On the shared background thread, so the sheet's later updates of this item (an engaging action) run after it.
        new BackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Always increments the display count.
                saveBlocHistory(bloc, true);
            }
        });
    }

    /**
     * Looks up the favorites manager through ServiceLocator on each call and passes the bloc to
     * its updateFavorite.
     */
    private void updateFavoriteForBloc(PJBloc bloc) {
        FavoritesDataManager favManager = ServiceLocator.create().findOrmDataManager().getFavoritesDataManager();
        favManager.updateFavorite(bloc);
    }

    /**
     * returns true if the current item from bloc has already been historized <p/>
     * returns false if not historized
     *
     * @param bloc
     */
    public boolean contains(@NonNull PJBloc bloc) {
        // Uses the same fdItemManager.findHistoryFdItem lookup as the count and flag methods
        // below.
        return fdItemManager.findHistoryFdItem(bloc) != null;
    }

    /**
     * get the number of time the current bloc has been displayed <br/>
     * return 0 if never viewed
     *
     * @param bloc
     * @return
     */
    public int getFdDisplayCount(@NonNull PJBloc bloc) {
        PJHistoryFDItem item = fdItemManager.findHistoryFdItem(bloc);
        return item == null ? 0 : item.displayCount;
    }

    /**
     * returns true if the current bloc is historized and has already been displayed from history <br/>
     * returns false otherwise
     *
     * @param bloc
     * @return
     */
    public boolean blocHasBeenDisplayedFromHistory(@NonNull PJBloc bloc) {
        PJHistoryFDItem item = fdItemManager.findHistoryFdItem(bloc);
        return item != null && item.displayedFromHistory;
    }

    /**
     * Not the negation of blocHasBeenDisplayedFromHistory: a bloc that is not in history makes
     * both return false.
     */
    public boolean historizedBlocHasNeverBeenDisplayedFromHistory(@NonNull PJBloc bloc) {
        PJHistoryFDItem item = fdItemManager.findHistoryFdItem(bloc);
        return item != null && !item.displayedFromHistory;
    }

    /**
     * set the displayedFromHistory field
     * must only be call with a true parameter
     * to indicate that the current FD has just been
     * displayed for the first time in a list of history's items
     *
     * @param bloc
     * @param displayed true if has been displayed from history
     */
    public void setBlocHasBeenDisplayedFromHistory(@NonNull PJBloc bloc, boolean displayed) {
        // Updates only the row with the found item's id; a bloc with no history item is left
        // untouched, and no row is created.
        try {
            PJHistoryFDItem item = fdItemManager.findHistoryFdItem(bloc);
            if (item != null) {
                Dao<PJHistoryFDItem, String> fdDao = dbHelper.getFDDAO();
                UpdateBuilder<PJHistoryFDItem, String> updateBuilder = fdDao.updateBuilder();
                updateBuilder.where()
                             .eq(ID, item.id);
                updateBuilder.updateColumnValue("displayedFromHistory", displayed);
                updateBuilder.update();
            }
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * increment the displayCount field <br/>
     * of the history item matching the current bloc
     *
     * @param bloc
     */
    public void incrementFdDisplayCount(@NonNull PJBloc bloc) {
        // The new count is the value read by findHistoryFdItem plus one, so a stored 4 becomes 5;
        // the read and the write are separate statements, outside any transaction.
        try {
            PJHistoryFDItem item = fdItemManager.findHistoryFdItem(bloc);
            if (item != null) {
                Dao<PJHistoryFDItem, String> fdDao = dbHelper.getFDDAO();
                //update item
                UpdateBuilder<PJHistoryFDItem, String> updateBuilder = fdDao.updateBuilder();
                updateBuilder.where()
                             .eq(ID, item.id);
                updateBuilder.updateColumnValue("displayCount",
                        (item.displayCount + 1));
                updateBuilder.update();
            }
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Enregistre l'historique des blocs (fiche détails) consultés
     *
     * @param bloc
     */
    public void saveOrphanFDHistoryAsyncTask(final PJBloc bloc) {
        // Si c'est historisable
        if (bloc.isHistorizable) {
            // The current LR item is replaced on the calling thread, before the background thread
            // starts, by a new LR item holding only this bloc; writeBlocToHistory then keys its
            // lookup on this FD item when no search is set.
            mPJHistoryLRItem = new PJHistoryLRItem();
            PJHistoryFDLightItem myFDItem = new PJHistoryFDLightItem(bloc);
            mPJHistoryLRItem.pjHistoryFDLightItems.add(myFDItem);
        }

        // Unlike saveFDHistoryAsyncTask, this uses a new plain thread and does not increment the
        // display count.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveBlocHistory(bloc, false);
            }
        }).start();
    }

    /**
     * The returned OrmLite CloseableIterator keeps a database cursor open until the caller closes
     * it.
     */
    public CloseableIterator<PJHistoryLRItem> getLRHistory(Context context) {
        return lrItemManager.getAll();
    }

    /**
     * Clears stored history through lrItemManager first, then whichever of the three in-memory
     * lists exist.
     */
    public void removeAll() {
        // vidage des bd
        lrItemManager.removeAllHistoryItem();

        // vidage de l'historique en cours
        if (mPJHistoryLRItemList != null) {
            mPJHistoryLRItemList.clear();
        }
        if (mPJHistoryResultItemList != null) {
            mPJHistoryResultItemList.clear();
        }
        if (mPJHistorySearchItemList != null) {
            mPJHistorySearchItemList.clear();
        }
    }

    public void removeAllLR() {
        lrItemManager.removeAllLR();
    }

    public void removeAllFD() {
        fdItemManager.removeAllFD();
    }

    public void removeLR(PJHistoryLRItem current) {
        lrItemManager.removeLR(current);
    }

    /**
     * Removes every LR item with the same readableWhat and readableWhere as current, so current
     * must not be null.
     */
    public void removeAllSimilarLR(PJHistoryLRItem current) {
        lrItemManager.removeAllSimilarSearch(current.readableWhat,
                current.readableWhere);
    }

    /**
     * Unlike the other removal methods, this lets SQLException reach the caller.
     */
    public void removeFD(PJHistoryFDItem item) throws SQLException {
        fdItemManager.removeFD(item);
    }

    /**
     * Makes the same database call as removeAll but leaves the in-memory lists as they are.
     */
    public void clearHistoryData(Context context) {
        lrItemManager.removeAllHistoryItem();
    }

    /**
     * Delete all history items by codeEtab
     */
    public void deleteEntriesByCode(Context context, String codeEtab) {
        fdItemManager.deleteEntriesByCode(codeEtab);
    }

    /**
     * Later bloc visits attach to this fresh item instead of the previous current LR item.
     */
    public void resetLrHistoryItem() {
        mPJHistoryLRItem = new PJHistoryLRItem();
    }

    /**
     * Runs three separate updates, each applying to every FD light row with the bloc's blockId and
     * each logging its own failure; the engaging-action flag is only ever set to true here.
     */
    @WorkerThread
    public void updatePJHistoryFDLightItemByBlocId(PJBloc bloc
            , boolean isFavorite
            , boolean hasMadeEngagingAction
            , String remarketingContext) {

        // Update favori state
        updatePJHistoryFDLightItemFavoriteState(bloc, isFavorite);
        // Update remarketingContext
        updatePJHistoryFDLightItemRemarketing(bloc, remarketingContext);

        // Update engaging action.
        if (hasMadeEngagingAction) {
            updatePJHistoryFDLightItemHasMadeEngagingAction(bloc);
        }
    }

    @WorkerThread
    public void updatePJHistoryFDLightItemRemarketing(@NonNull PJBloc bloc, String remarketingContext) {
        try {
            // Changes every FD light row that shares the bloc's blockId, not a single row.
            UpdateBuilder<PJHistoryFDLightItem, String> updateBuilder = fdLightItemDao.updateBuilder();
            updateBuilder.where()
                    .eq(BLOCK_ID, bloc.blockId);
            updateBuilder.updateColumnValue("remarketingContext", remarketingContext);

            updateBuilder.update();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
    }

    @WorkerThread
    public void updatePJHistoryFDLightItemHasMadeEngagingAction(@NonNull PJBloc bloc) {
        try {
            // Sets the flag on every row with this blockId; nothing in this class clears it.
            UpdateBuilder<PJHistoryFDLightItem, String> updateBuilder = fdLightItemDao.updateBuilder();
            updateBuilder.where()
                    .eq(BLOCK_ID, bloc.blockId);
            updateBuilder.updateColumnValue("hasMadeEngagingAction", true);

            updateBuilder.update();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
    }

    @WorkerThread
    public void updatePJHistoryFDLightItemFavoriteState(@NonNull PJBloc bloc, boolean isFavorite) {
        try {
            // The new favorite state is written to all rows with this blockId at once.
            UpdateBuilder<PJHistoryFDLightItem, String> updateBuilder = fdLightItemDao.updateBuilder();
            updateBuilder.where()
                    .eq(BLOCK_ID, bloc.blockId);
            updateBuilder.updateColumnValue("isFavorite", isFavorite);

            updateBuilder.update();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
    }

    /**
     * Returns the first row with the bloc's blockId, or null when there is none or the query
     * throws; the query sets no ordering, so with several matching rows which one comes first is
     * not defined.
     */
    public PJHistoryFDLightItem getPJHistoryFDLightItem(PJBloc bloc) {
        PJHistoryFDLightItem fdLightItem = null;
        try {
            QueryBuilder<PJHistoryFDLightItem, String> builder = fdLightItemDao.queryBuilder();
            builder.where()
                    .eq(BLOCK_ID, bloc.blockId);
            fdLightItem = builder.queryForFirst();

        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
        return fdLightItem;
    }
}
