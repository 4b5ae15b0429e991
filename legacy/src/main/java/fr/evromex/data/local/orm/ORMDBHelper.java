/*
 * Manages one shared SQLite database through ORMLite. getHelper hands out a process-wide helper
 * and counts its users, and close() counts them down, tearing down the connection, the cached DAOs
 * and the instance only when the count reaches zero. The DAO getters each build their DAO on first
 * call from the inherited connection source and cache it in a field; initializeDAO warms many of
 * them as soon as a helper exists. The static class list drives table creation in onCreate and
 * table dropping in recreateDatabase. onUpgrade runs ordered migration steps that fall through
 * from the stored version to the current one, and the steps catch their own failures by dropping
 * and recreating every registered table.
 */
package fr.evromex.data.local.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import fr.evromex.data.local.entities.ORMStringEntity;
import fr.evromex.data.local.entities.favorites.FavoriteItem;
import fr.evromex.data.local.entities.history.PJHistoryBlocTagItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIPaymentPictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIPictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIRecommandationPictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIServicePictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCookingTypeItem;
import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryFaxItem;
import fr.evromex.data.local.entities.history.PJHistoryGoodDealItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.entities.history.PJHistoryMailItem;
import fr.evromex.data.local.entities.history.PJHistoryMentionItem;
import fr.evromex.data.local.entities.history.PJHistoryPaymentTypeItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneFaxItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneItem;
import fr.evromex.data.local.entities.history.PJHistoryPlaceItem;
import fr.evromex.data.local.entities.history.PJHistoryPriorityContentItem;
import fr.evromex.data.local.entities.history.PJHistoryPriorityContentListItem;
import fr.evromex.data.local.entities.history.PJHistoryRecommandationItem;
import fr.evromex.data.local.entities.history.PJHistorySNJItem;
import fr.evromex.data.local.entities.history.PJHistoryScheduleItem;
import fr.evromex.data.local.entities.history.PJHistoryServiceItem;
import fr.evromex.data.local.entities.history.PJHistoryWebSiteItem;
import fr.evromex.data.local.entities.review.draft.CriteriaScoreItem;
import fr.evromex.data.local.entities.review.draft.ReviewDraftItem;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJCvi;
import fr.evromex.models.PJCviPicto;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJMention;
import fr.evromex.models.PJPVI;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJTransacType;
import fr.evromex.models.PJVideo;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;
import fr.evromex.models.schedules.PJSchedule;
import fr.evromex.models.urm.PJRemarketing;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extends OrmLiteSqliteOpenHelper, so Android's SQLiteOpenHelper decides when onCreate and
 * onUpgrade run, and the inherited connectionSource is what every DAO getter binds to. Only
 * getHelper feeds the shared use count that close() consumes, so each getHelper call needs exactly
 * one matching close().
 */
public class ORMDBHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Single database file holding every table registered in sDatabaseClassesArray.
     */
    public static final String DATABASE_NAME = "history.db";
    /**
     * Stored in the database by SQLiteOpenHelper. When an installed file carries a lower number,
     * onUpgrade runs with that number as oldVersion. Raising this value needs a new case in
     * onUpgrade for the previous value, placed last so the fall-through reaches it.
     */
    private static final int DATABASE_VERSION = 12;
    /**
     * Entity classes whose tables onCreate creates and recreateDatabase drops, in list order. A
     * new entity needs an entry here so fresh installs get its table, and an onUpgrade step so
     * existing databases get it too.
     */
    public static final ArrayList<Class> sDatabaseClassesArray = new ArrayList<>();
    /**
     * Number of getHelper calls not yet matched by close(). It is static, so it outlives any one
     * helper object, and it is not reset when getHelper builds a new helper.
     */
    private static final AtomicInteger openCount = new AtomicInteger(0);
    /**
     * The shared helper. It is null before the first getHelper call and after the last close(),
     * and it is only replaced while holding the ORMDBHelper.class lock.
     */
    private static ORMDBHelper instance = null;
    /**
     * Cached DAOs. Each stays null until its getter first succeeds, and close() sets it back to
     * null when the last user leaves. A failed creation also leaves the field null.
     */
    private Dao<PJBloc, String> blocDao;
    private Dao<PJActivity, String> activityDao;
    private Dao<PJPlace, String> placeDao;
    private Dao<PJPVI, String> pviDao;
    private Dao<PJWebSite, String> websiteDao;
    private Dao<PJMention, String> mentionDao;
    private Dao<PJBlocTag, String> blocTagDao;
    private Dao<PJPhoto, String> photoDao;
    private Dao<PJVideo, String> videoDao;
    private Dao<PJCvi, String> cviDao;
    private Dao<PJCviPicto, String> cviPictoDao;
    private Dao<PJGoodDeal, String> goodDealDao;
    private Dao<PJPhone, String> phoneDao;
    private Dao<PJSchedule, String> scheduleDao;
    private Dao<PJHistorySearch, String> historySearchDao;
    private Dao<PJHistoryFDItem, String> historyFdDao;
    private Dao<PJHistoryLRItem, String> historyLrDao;
    private Dao<PJHistoryCVIPictoItem, String> historyCviPictoDao;
    private Dao<PJHistoryBlocTagItem, String> historyBlocTagDao;
    private Dao<PJHistoryWebSiteItem, String> historyWebsiteDao;
    private Dao<PJHistoryMentionItem, String> historyMentionDao;
    private Dao<PJHistoryMailItem, String> historyMailDao;
    private Dao<PJHistoryPlaceItem, String> historyPlaceDao;
    private Dao<PJHistoryScheduleItem, String> historyScheduleItemDao;
    private Dao<PJHistoryCookingTypeItem, String> cookingTypeDao;
    private Dao<PJHistoryPaymentTypeItem, String> paymentTypeDao;
    private Dao<PJHistoryServiceItem, String> historyServiceDao;
    private Dao<PJHistoryRecommandationItem, String> historyRecommandationDao;
    private Dao<PJHistorySNJItem, String> historySnjDao;
    private Dao<PJHistoryFaxItem, String> historyFaxDao;
    private Dao<PJHistoryPhoneFaxItem, String> historyPhoneFaxDao;
    private Dao<PJHistoryPhoneItem, String> historyPhoneDao;
    private Dao<PJHistoryScheduleItem, String> scheduleItemDao;
    private Dao<PJHistoryGoodDealItem, String> historyGoodDealDao;
    private Dao<PJHistoryCVIPaymentPictoItem, String> historyCviPaymentPictoDao;
    private Dao<PJHistoryCVIRecommandationPictoItem, String> historyCviRecommandationPictoDao;
    private Dao<PJHistoryCVIServicePictoItem, String> historyCviServicePictoDao;
    private Dao<PJRemarketing, String> remarketingDao;

    private Dao<PjPriorityContentItem, String> priorityContentItemDao;
    private Dao<PjPriorityContentList, String> priorityContentListDao;
    private Dao<PJHistoryPriorityContentItem, String> historyPriorityContentItemDao;
    private Dao<PJHistoryPriorityContentListItem, String> historyPriorityContentListItemDao;
    private Dao<FavoriteItem, String> favoriteItemDao;
    private Dao<PJHistoryFDLightItem, String> historyFdLightItemDao;
    private Dao<ReviewDraftItem, String> reviewDraftItemDao;
    private Dao<CriteriaScoreItem, String> criteriaScoreItemDao;


    /**
     * Being static synchronized, this holds the ORMDBHelper.class lock, the same lock close()
     * takes, so count changes and instance swaps never interleave. A new helper is built only when
     * none exists or the current one reports it is not open. Example: two callers in turn get the
     * same object, and the count goes 0 → 1 → 2.
     */
    public synchronized static ORMDBHelper getHelper(Context context) {
        // isOpen comes from OrmLiteSqliteOpenHelper. A helper left closed by any path is therefore
        // replaced rather than handed out again.
        if (instance == null || !instance.isOpen()) {
            instance = new ORMDBHelper(context);
            // initializeDAO works through the static instance, so it must run after the assignment
            // above and not before.
            initializeDAO();
        }

        // increase to indicate this one use the database
        openCount.incrementAndGet();

        // Whether the helper was new or reused, this call has been counted once, so the caller
        // owes one close().
        return instance;
    }

    /**
     * Releases one use and returns the static instance as it stands after that. This is the same
     * helper while other users remain, and null once this call brought the count to zero. Example:
     * with the count at 2 it returns the helper; with the count at 1 it returns null.
     */
    public ORMDBHelper closeAndPropagate() {
        close();
        return instance;
    }

    /**
     * Overrides the library close so that callers closing after each use only drop the connection
     * when the last user leaves. Example: after three getHelper calls, the first two close() calls
     * bring the count to 2 and then 1 and return without closing; the third brings it to 0 and
     * runs the teardown below.
     */
    @Override
    public void close() {
        synchronized (ORMDBHelper.class) {
        // With no live helper there is nothing to release. The return comes before the decrement,
        // so a close() after teardown leaves the count at zero instead of pushing it below.
        if (instance == null) {
            return;
        }
        // decrease when the usage of this database ends
        // if no one uses it anymore we finally cut down the connection
        if (openCount.decrementAndGet() <= 0) {
            // disconnect
            super.close();

            // clear DAO
            blocDao = null;
            activityDao = null;
            placeDao = null;
            pviDao = null;
            websiteDao = null;
            mentionDao = null;
            blocTagDao = null;
            photoDao = null;
            videoDao = null;
            cviDao = null;
            cviPictoDao = null;
            goodDealDao = null;
            phoneDao = null;
            scheduleDao = null;
            historySearchDao = null;
            historyFdDao = null;
            historyLrDao = null;
            historyCviPictoDao = null;
            historyBlocTagDao = null;
            historyWebsiteDao = null;
            historyMentionDao = null;
            historyScheduleItemDao = null;
            historyPlaceDao = null;
            historyMailDao = null;
            cookingTypeDao = null;
            paymentTypeDao = null;
            historyServiceDao = null;
            historyRecommandationDao = null;
            historySnjDao = null;
            historyFaxDao = null;
            historyPhoneFaxDao = null;
            historyPhoneDao = null;
            scheduleItemDao = null;
            historyGoodDealDao = null;
            historyCviPaymentPictoDao = null;
            historyCviRecommandationPictoDao = null;
            historyCviServicePictoDao = null;
            historyFdLightItemDao = null;
            priorityContentItemDao = null;
            priorityContentListDao = null;
            historyPriorityContentItemDao = null;
            historyPriorityContentListItemDao = null;
            favoriteItemDao = null;
            remarketingDao = null;
            reviewDraftItemDao = null;
            criteriaScoreItemDao = null;

            try {
                // Works on the static instance's connection source. A failure here is only logged
                // as a warning, and the teardown goes on so the instance is still cleared below.
                instance.getConnectionSource().close();
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }

            // empty instance
            instance = null;
        }
        }
    }

    static {
        // Registration order is the order in which onCreate creates tables and recreateDatabase
        // drops them. ORMStringEntity is created and dropped along with the others, although no
        // getter in this class returns a DAO for it.
        sDatabaseClassesArray.add(PJBloc.class);
        sDatabaseClassesArray.add(PJPlace.class);
        sDatabaseClassesArray.add(PJActivity.class);
        sDatabaseClassesArray.add(PJPVI.class);
        sDatabaseClassesArray.add(PJVideo.class);
        sDatabaseClassesArray.add(PJWebSite.class);
        sDatabaseClassesArray.add(PJMention.class);
        sDatabaseClassesArray.add(PJBlocTag.class);
        sDatabaseClassesArray.add(PJPhoto.class);
        sDatabaseClassesArray.add(PJCvi.class);
        sDatabaseClassesArray.add(PJCviPicto.class);
        sDatabaseClassesArray.add(PJGoodDeal.class);
        sDatabaseClassesArray.add(PJPhone.class);
        sDatabaseClassesArray.add(PJSchedule.class);
        sDatabaseClassesArray.add(PJHistorySearch.class);
        sDatabaseClassesArray.add(ORMStringEntity.class);
        sDatabaseClassesArray.add(PjPriorityContentList.class);
        sDatabaseClassesArray.add(PjPriorityContentItem.class);

        // The history entity tables are registered after the model tables. onCreate and
        // recreateDatabase walk this same list in one pass.
        sDatabaseClassesArray.add(PJHistoryPlaceItem.class);
        sDatabaseClassesArray.add(PJHistoryWebSiteItem.class);
        sDatabaseClassesArray.add(PJHistoryMentionItem.class);
        sDatabaseClassesArray.add(PJHistoryCVIPictoItem.class);
        sDatabaseClassesArray.add(PJHistoryFDItem.class);
        sDatabaseClassesArray.add(PJHistoryLRItem.class);
        sDatabaseClassesArray.add(PJHistoryPhoneItem.class);
        sDatabaseClassesArray.add(PJHistoryScheduleItem.class);
        sDatabaseClassesArray.add(PJHistoryGoodDealItem.class);
        sDatabaseClassesArray.add(PJHistoryMailItem.class);
        sDatabaseClassesArray.add(PJHistoryPaymentTypeItem.class);
        sDatabaseClassesArray.add(PJHistoryCookingTypeItem.class);
        sDatabaseClassesArray.add(PJHistoryServiceItem.class);
        sDatabaseClassesArray.add(PJHistoryRecommandationItem.class);
        sDatabaseClassesArray.add(PJHistorySNJItem.class);
        sDatabaseClassesArray.add(PJHistoryFaxItem.class);
        sDatabaseClassesArray.add(PJHistoryPhoneFaxItem.class);
        sDatabaseClassesArray.add(PJHistoryCVIPaymentPictoItem.class);
        sDatabaseClassesArray.add(PJHistoryCVIRecommandationPictoItem.class);
        sDatabaseClassesArray.add(PJHistoryBlocTagItem.class);
        sDatabaseClassesArray.add(PJHistoryCVIServicePictoItem.class);
        sDatabaseClassesArray.add(PJHistoryFDLightItem.class);
        sDatabaseClassesArray.add(PJHistoryPriorityContentListItem.class);
        sDatabaseClassesArray.add(PJHistoryPriorityContentItem.class);
        sDatabaseClassesArray.add(FavoriteItem.class);
        sDatabaseClassesArray.add(ReviewDraftItem.class);
        sDatabaseClassesArray.add(CriteriaScoreItem.class);
        sDatabaseClassesArray.add(PJRemarketing.class);
    }

    /**
     * Creates and caches a set of DAOs on the static instance. It runs right after getHelper
     * builds a helper and again after recreateDatabase rebuilds the tables. Getters not listed
     * here, such as getFDDAO, getLRDAO and the mail, fax, phone, payment and cooking type ones,
     * stay lazy until first use. It needs instance to be non-null. Fields that are already set are
     * kept, because each getter only creates a DAO when its field is null.
     */
    public static void initializeDAO() {
        // The return values are discarded; each call exists only to fill its field, and a failure
        // just leaves that field null.
        instance.getRemarketingDao();
        instance.getPJHistorySearchDAO();
        instance.getPJPviDAO();
        instance.getPJActivityDAO();
        instance.getPJBlocDAO();
        instance.getPJPlaceDAO();
        instance.getPJWebsiteDAO();
        instance.getPJMentionDAO();
        instance.getPJBlocTagDAO();
        instance.getPJPhotoDAO();
        instance.getPJCVIDAO();
        instance.getPJVideoDAO();
        instance.getPJCVIPictoDAO();
        instance.getPJGoodDealDAO();
        instance.getPJPhoneDAO();
        instance.getPJScheduleDAO();
        instance.getPjPriorityContentItemDAO();
        instance.getPjPriorityContentListDAO();

        instance.getPJHistoryBlocTagItemDAO();
        instance.getPJHistoryCVIPictoDAO();
        instance.getPJHistoryWebsiteDAO();
        instance.getPJHistoryMentionDAO();
        instance.getPJHistoryPlaceDAO();
        instance.getPJHistoryFDLightItemDAO();
        instance.getPJHistoryPriorityContentListItemDAO();
        instance.getPJHistoryPriorityContentItemDAO();
        instance.getFavoriteItemDao();
        instance.getDraftItemDao();
        instance.getCriteriaScoreItemDao();
    }

    /**
     * Lazy getter built straight from the entity class through DaoManager. On SQLException it logs
     * a warning, leaves the field null and returns null, so callers must handle null, and the next
     * call tries again.
     */
    public Dao<CriteriaScoreItem, String> getCriteriaScoreItemDao() {
        if (criteriaScoreItemDao == null) {
            try {
                criteriaScoreItemDao = DaoManager.createDao(connectionSource, CriteriaScoreItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return criteriaScoreItemDao;
    }

    /**
     * Same lazy pattern for ReviewDraftItem. The table itself is created by onCreate or by
     * createReviewTables during an upgrade.
     */
    public Dao<ReviewDraftItem, String> getDraftItemDao() {
        if (reviewDraftItemDao == null) {
            try {
                reviewDraftItemDao = DaoManager.createDao(connectionSource, ReviewDraftItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return reviewDraftItemDao;
    }

    /**
     * Passing null as the cursor factory gives SQLite's default cursors. The version argument is
     * what makes SQLiteOpenHelper call onUpgrade for older files. A helper built directly here is
     * not counted in openCount.
     */
    public ORMDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Goes through the inherited getDao, which asks DaoManager for a DAO on this helper's
     * connection source. Besides initializeDAO, the upgradeLrItems and addFdLightItemColumns
     * migrations reach it, and in upgradeLrItems it is obtained before that step creates the light
     * table.
     */
    public Dao<PJHistoryFDLightItem, String> getPJHistoryFDLightItemDAO() {
        if (historyFdLightItemDao == null) {
            try {
                historyFdLightItemDao = getDao(PJHistoryFDLightItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyFdLightItemDao;
    }

    /**
     * Not warmed by initializeDAO. Its first call is often from a migration step: upgradeLrItems,
     * addRemarketingColumns or addFavoriteItemColumns.
     */
    public Dao<PJHistoryFDItem, String> getFDDAO() {
        if (historyFdDao == null) {
            try {
                historyFdDao = DaoManager.createDao(connectionSource, PJHistoryFDItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyFdDao;
    }

    /**
     * Lazy and not warmed by initializeDAO. Within this class it is only used by upgradeLrItems to
     * alter and fill the LR history table.
     */
    public Dao<PJHistoryLRItem, String> getLRDAO() {
        if (historyLrDao == null) {
            try {
                historyLrDao = DaoManager.createDao(connectionSource, PJHistoryLRItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyLrDao;
    }

    /**
     * Builds the DAO from a DatabaseTableConfig made by DatabaseTableConfigHelper instead of from
     * the class alone, so the table description comes from that config. A failure logs a warning
     * and returns null.
     */
    public Dao<PJActivity, String> getPJActivityDAO() {
        if (activityDao == null) {
            try {
                final DatabaseTableConfig<PJActivity> config = DatabaseTableConfigHelper.buildPJActivityTableConfig();
                activityDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return activityDao;
    }

    /**
     * Config-based lazy getter, like getPJActivityDAO.
     */
    public Dao<PJBloc, String> getPJBlocDAO() {
        if (blocDao == null) {
            try {
                final DatabaseTableConfig<PJBloc> config = DatabaseTableConfigHelper.buildPJBlocTableConfig();
                blocDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return blocDao;
    }

    /**
     * Config-based lazy getter. The field stays null after a failure, so a later call retries.
     */
    public Dao<PJBlocTag, String> getPJBlocTagDAO() {
        if (blocTagDao == null) {
            try {
                final DatabaseTableConfig<PJBlocTag> config = DatabaseTableConfigHelper.buildPJBlocTagTableConfig();
                blocTagDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return blocTagDao;
    }

    /**
     * Config-based lazy getter for PJCvi, warmed by initializeDAO.
     */
    public Dao<PJCvi, String> getPJCVIDAO() {
        if (cviDao == null) {
            try {
                final DatabaseTableConfig<PJCvi> config = DatabaseTableConfigHelper.buildPJCVITableConfig();
                cviDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return cviDao;
    }

    /**
     * Config-based lazy getter for PJCviPicto, warmed by initializeDAO.
     */
    public Dao<PJCviPicto, String> getPJCVIPictoDAO() {
        if (cviPictoDao == null) {
            try {
                final DatabaseTableConfig<PJCviPicto> config = DatabaseTableConfigHelper.buildPJCVIPictoTableConfig();
                cviPictoDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return cviPictoDao;
    }

    /**
     * Config-based lazy getter for PJGoodDeal, warmed by initializeDAO.
     */
    public Dao<PJGoodDeal, String> getPJGoodDealDAO() {
        if (goodDealDao == null) {
            try {
                final DatabaseTableConfig<PJGoodDeal> config = DatabaseTableConfigHelper.buildPJGoodDealTableConfig();
                goodDealDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return goodDealDao;
    }

    /**
     * Class-based lazy getter that logs failures at ERROR rather than WARNING level. It is not
     * warmed by initializeDAO.
     */
    public Dao<PJHistoryCookingTypeItem, String> getPJHistoryCookingTypeItemDAO() {
        if (cookingTypeDao == null) {
            try {
                cookingTypeDao = DaoManager.createDao(connectionSource, PJHistoryCookingTypeItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return cookingTypeDao;
    }

    /**
     * Class-based lazy getter, warmed by initializeDAO. Failures are logged as warnings.
     */
    public Dao<PJHistoryCVIPictoItem, String> getPJHistoryCVIPictoDAO() {
        if (historyCviPictoDao == null) {
            try {
                historyCviPictoDao = DaoManager.createDao(connectionSource, PJHistoryCVIPictoItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyCviPictoDao;
    }

    /**
     * Class-based, logs at ERROR level and stays lazy. savePJHistoryPlaceItem writes fax rows
     * through a foreign collection rather than through this DAO.
     */
    public Dao<PJHistoryFaxItem, String> getPJHistoryFaxItemDAO() {
        if (historyFaxDao == null) {
            try {
                historyFaxDao = DaoManager.createDao(connectionSource, PJHistoryFaxItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyFaxDao;
    }

    /**
     * Class-based, logs at ERROR level. It is only created on first use.
     */
    public Dao<PJHistoryGoodDealItem, String> getPJHistoryGoodDealItemDAO() {
        if (historyGoodDealDao == null) {
            try {
                historyGoodDealDao = DaoManager.createDao(connectionSource, PJHistoryGoodDealItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyGoodDealDao;
    }

    /**
     * Class-based, logs at ERROR level. It is not included in initializeDAO.
     */
    public Dao<PJHistoryMailItem, String> getPJHistoryMailItemDAO() {
        if (historyMailDao == null) {
            try {
                historyMailDao = DaoManager.createDao(connectionSource, PJHistoryMailItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyMailDao;
    }

    /**
     * Class-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJHistoryMentionItem, String> getPJHistoryMentionDAO() {
        if (historyMentionDao == null) {
            try {
                historyMentionDao = DaoManager.createDao(connectionSource, PJHistoryMentionItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyMentionDao;
    }

    /**
     * Class-based, logs at ERROR level and stays lazy until requested.
     */
    public Dao<PJHistoryPaymentTypeItem, String> getPJHistoryPaymentTypeItemDAO() {
        if (paymentTypeDao == null) {
            try {
                paymentTypeDao = DaoManager.createDao(connectionSource, PJHistoryPaymentTypeItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return paymentTypeDao;
    }

    /**
     * Class-based, logs at ERROR level, created on demand.
     */
    public Dao<PJHistoryPhoneFaxItem, String> getPJHistoryPhoneFaxItemDAO() {
        if (historyPhoneFaxDao == null) {
            try {
                historyPhoneFaxDao = DaoManager.createDao(connectionSource, PJHistoryPhoneFaxItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyPhoneFaxDao;
    }

    /**
     * Class-based, logs at ERROR level, created on demand.
     */
    public Dao<PJHistoryPhoneItem, String> getPJHistoryPhoneItemDAO() {
        if (historyPhoneDao == null) {
            try {
                historyPhoneDao = DaoManager.createDao(connectionSource, PJHistoryPhoneItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyPhoneDao;
    }

    /**
     * Class-based and warmed by initializeDAO. addRemarketingColumns uses it to run its ALTER on
     * the place history table.
     */
    public Dao<PJHistoryPlaceItem, String> getPJHistoryPlaceDAO() {
        if (historyPlaceDao == null) {
            try {
                historyPlaceDao = DaoManager.createDao(connectionSource, PJHistoryPlaceItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyPlaceDao;
    }

    /**
     * Class-based, logs at ERROR level, created on demand.
     */
    public Dao<PJHistoryRecommandationItem, String> getPJHistoryRecommandationItemDAO() {
        if (historyRecommandationDao == null) {
            try {
                historyRecommandationDao = DaoManager.createDao(connectionSource, PJHistoryRecommandationItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyRecommandationDao;
    }

    /**
     * Class-based lazy getter. Failures are logged as warnings.
     */
    public Dao<PJHistoryScheduleItem, String> getPJHistoryScheduleItemDAO() {
        if (historyScheduleItemDao == null) {
            try {
                historyScheduleItemDao = DaoManager.createDao(connectionSource, PJHistoryScheduleItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyScheduleItemDao;
    }

    /**
     * Config-based lazy getter. upgradeLrItems reads the search table through raw subqueries, not
     * through this DAO.
     */
    public Dao<PJHistorySearch, String> getPJHistorySearchDAO() {
        if (historySearchDao == null) {
            try {
                final DatabaseTableConfig<PJHistorySearch> config = DatabaseTableConfigHelper.buildPJHistorySearchTableConfig();
                historySearchDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historySearchDao;
    }

    /**
     * Class-based, logs at ERROR level, created on demand.
     */
    public Dao<PJHistoryServiceItem, String> getPJHistoryServiceItemDAO() {
        if (historyServiceDao == null) {
            try {
                historyServiceDao = DaoManager.createDao(connectionSource, PJHistoryServiceItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historyServiceDao;
    }

    /**
     * Class-based, logs at ERROR level, created on demand.
     */
    public Dao<PJHistorySNJItem, String> getPJHistorySNJItemDAO() {
        if (historySnjDao == null) {
            try {
                historySnjDao = DaoManager.createDao(connectionSource, PJHistorySNJItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
            }
        }
        return historySnjDao;
    }

    /**
     * Class-based lazy getter. Failures are logged as warnings.
     */
    public Dao<PJHistoryCVIPaymentPictoItem, String> getPJHistoryCVIPaymentPictoItemDAO() {
        if (historyCviPaymentPictoDao == null) {
            try {
                historyCviPaymentPictoDao = DaoManager.createDao(connectionSource, PJHistoryCVIPaymentPictoItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyCviPaymentPictoDao;
    }

    /**
     * Class-based lazy getter. Failures are logged as warnings.
     */
    public Dao<PJHistoryCVIRecommandationPictoItem, String> getPJHistoryCVIRecommandationPictoItemDAO() {
        if (historyCviRecommandationPictoDao == null) {
            try {
                historyCviRecommandationPictoDao = DaoManager.createDao(connectionSource, PJHistoryCVIRecommandationPictoItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyCviRecommandationPictoDao;
    }

    /**
     * Class-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJHistoryBlocTagItem, String> getPJHistoryBlocTagItemDAO() {
        if (historyBlocTagDao == null) {
            try {
                historyBlocTagDao = DaoManager.createDao(connectionSource, PJHistoryBlocTagItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyBlocTagDao;
    }

    /**
     * Class-based lazy getter, created on first use.
     */
    public Dao<PJHistoryCVIServicePictoItem, String> getPJHistoryCVIServicePictoItemDAO() {
        if (historyCviServicePictoDao == null) {
            try {
                historyCviServicePictoDao = DaoManager.createDao(connectionSource, PJHistoryCVIServicePictoItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyCviServicePictoDao;
    }

    /**
     * Class-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJHistoryWebSiteItem, String> getPJHistoryWebsiteDAO() {
        if (historyWebsiteDao == null) {
            try {
                historyWebsiteDao = DaoManager.createDao(connectionSource, PJHistoryWebSiteItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyWebsiteDao;
    }

    /**
     * Config-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJMention, String> getPJMentionDAO() {
        if (mentionDao == null) {
            try {
                final DatabaseTableConfig<PJMention> config = DatabaseTableConfigHelper.buildPJMentionTableConfig();
                mentionDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return mentionDao;
    }

    /**
     * Config-based lazy getter. addPhoneCategoryColumn and addPhoneColumns use it for their ALTERs
     * and row updates.
     */
    public Dao<PJPhone, String> getPJPhoneDAO() {
        if (phoneDao == null) {
            try {
                final DatabaseTableConfig<PJPhone> config = DatabaseTableConfigHelper.buildPJPhoneTableConfig();
                phoneDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return phoneDao;
    }

    /**
     * Config-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJPhoto, String> getPJPhotoDAO() {
        if (photoDao == null) {
            try {
                final DatabaseTableConfig<PJPhoto> config = DatabaseTableConfigHelper.buildPJPhotoTableConfig();
                photoDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return photoDao;
    }

    /**
     * Config-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJPlace, String> getPJPlaceDAO() {
        if (placeDao == null) {
            try {
                final DatabaseTableConfig<PJPlace> config = DatabaseTableConfigHelper.buildPJPlaceTableConfig();
                placeDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return placeDao;
    }

    /**
     * Config-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJPVI, String> getPJPviDAO() {
        if (pviDao == null) {
            try {
                final DatabaseTableConfig<PJPVI> config = DatabaseTableConfigHelper.buildPJPVITableConfig();
                pviDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return pviDao;
    }

    /**
     * Config-based lazy getter. recreateScheduleTable drops and recreates the matching table from
     * the class during an upgrade.
     */
    public Dao<PJSchedule, String> getPJScheduleDAO() {
        if (scheduleDao == null) {
            try {
                final DatabaseTableConfig<PJSchedule> config = DatabaseTableConfigHelper.buildPJScheduleTableConfig();
                scheduleDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return scheduleDao;
    }

    /**
     * Config-based lazy getter, warmed by initializeDAO.
     */
    public Dao<PJVideo, String> getPJVideoDAO() {
        if (videoDao == null) {
            try {
                final DatabaseTableConfig<PJVideo> config = DatabaseTableConfigHelper.buildPJVideoTableConfig();
                videoDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return videoDao;
    }

    /**
     * Config-based lazy getter. addTransacTypeColumn uses it to alter the table and rewrite each
     * website row.
     */
    public Dao<PJWebSite, String> getPJWebsiteDAO() {
        if (websiteDao == null) {
            try {
                final DatabaseTableConfig<PJWebSite> config = DatabaseTableConfigHelper.buildPJWebsiteTableConfig();
                websiteDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return websiteDao;
    }

    /**
     * Config-based lazy getter for priority content items.
     */
    public Dao<PjPriorityContentItem, String> getPjPriorityContentItemDAO() {
        if (priorityContentItemDao == null) {
            try {
                final DatabaseTableConfig<PjPriorityContentItem> config = DatabaseTableConfigHelper.buildPjPriorityContentItemTableConfig();
                priorityContentItemDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return priorityContentItemDao;
    }

    /**
     * Class-based lazy getter. Its table is created by onCreate or by createPriorityContentTables.
     */
    public Dao<PJHistoryPriorityContentItem, String> getPJHistoryPriorityContentItemDAO() {
        if (historyPriorityContentItemDao == null) {
            try {
                historyPriorityContentItemDao = DaoManager.createDao(connectionSource, PJHistoryPriorityContentItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyPriorityContentItemDao;
    }

    /**
     * Config-based lazy getter for priority content lists.
     */
    public Dao<PjPriorityContentList, String> getPjPriorityContentListDAO() {
        if (priorityContentListDao == null) {
            try {
                final DatabaseTableConfig<PjPriorityContentList> config = DatabaseTableConfigHelper.buildPjPriorityContentListTableConfig();
                priorityContentListDao = DaoManager.createDao(connectionSource, config);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return priorityContentListDao;
    }

    /**
     * Class-based lazy getter. savePJHistoryPriorityContentItem writes through it.
     */
    public Dao<PJHistoryPriorityContentListItem, String> getPJHistoryPriorityContentListItemDAO() {
        if (historyPriorityContentListItemDao == null) {
            try {
                historyPriorityContentListItemDao = DaoManager.createDao(connectionSource, PJHistoryPriorityContentListItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return historyPriorityContentListItemDao;
    }

    /**
     * Class-based lazy getter. Unlike the others, a failure is also passed to ExceptionReporter
     * besides being logged. addFavoriteItemColumns uses it to alter the favorites table.
     */
    public Dao<FavoriteItem, String> getFavoriteItemDao() {
        if (favoriteItemDao == null) {
            try {
                favoriteItemDao = DaoManager.createDao(connectionSource, FavoriteItem.class);
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);

                ExceptionReporter.create().report(e);
            }
        }
        return favoriteItemDao;
    }

    /**
     * Builds its config inline. addRemarketingColumns builds another config from the same
     * DatabaseTableConfigHelper method to create the table.
     */
    public Dao<PJRemarketing, String> getRemarketingDao() {
        if (remarketingDao == null) {
            try {
                remarketingDao = DaoManager.createDao(connectionSource, DatabaseTableConfigHelper.buildRemarketingTableConfig());
            } catch (SQLException e) {
                PJUtils.log(PJUtils.LOG.WARNING, e);
            }
        }
        return remarketingDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            for (Class clazz : sDatabaseClassesArray) {
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        } catch (SQLException e) {
            PJUtils.log("Can't create database " + ORMDBHelper.class.getName());
            PJUtils.log(PJUtils.LOG.ERROR, e);
            PJUtils.log(PJUtils.LOG.WARNING, e);
            // SQLiteOpenHelper runs onCreate inside a transaction. Throwing rolls back the tables
            // created so far and leaves the version unset, so the open fails instead of marking a
            // half-built schema as current.
            throw new RuntimeException(e);
        }
    }

    /**
     * The comment inside covers the fall-through. Example: oldVersion 6 runs the steps for cases 6
     * through 11, from addTransacTypeColumn to addFdLightItemColumns. newVersion is not read, so
     * the last case must be DATABASE_VERSION minus one. A step that falls back to recreateDatabase
     * does not stop the switch: the remaining steps still run, against the freshly created tables.
     * SQLiteOpenHelper runs all of this in one transaction, and failures caught inside the steps
     * do not roll it back.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource cs, int oldVersion, int newVersion) {
        // cases fall through on purpose so every step from oldVersion onwards is applied
        switch (oldVersion) {
            case 1:
                addPhonePrefixColumn(sqLiteDatabase);
            case 2:
                upgradeLrItems(sqLiteDatabase, cs);
            case 3:
                addPhoneCategoryColumn(sqLiteDatabase);
            case 4:
                createPriorityContentTables(sqLiteDatabase, cs);
            case 5:
                recreateScheduleTable(sqLiteDatabase);
            case 6:
                addTransacTypeColumn(sqLiteDatabase);
            case 7:
                addPhoneColumns(sqLiteDatabase);
            case 8:
                addRemarketingColumns(sqLiteDatabase);
            case 9:
                addFavoriteItemColumns(sqLiteDatabase);
            case 10:
                createReviewTables(sqLiteDatabase);
            case 11:
                addFdLightItemColumns(sqLiteDatabase);
            // An oldVersion of 12 or above, or below 1, matches no step, so nothing runs.
            default:
                break;
        }
    }

    /**
     * Step 11 to 12. Only isFavorite is probed; if it already exists, all five ALTERs are skipped
     * together. SQLite fills existing rows with each column's DEFAULT, so old rows read as not
     * favorite and not eligible, with remarketingContext 'REVIEW'. Only SQLException is caught
     * here.
     */
    private void addFdLightItemColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<PJHistoryFDLightItem, String> dao = getPJHistoryFDLightItemDAO();
            if (!hasColumn(sqLiteDatabase, "pjhistoryfdlightitem", "isFavorite")) {
                dao.executeRaw("ALTER TABLE pjhistoryfdlightitem ADD COLUMN isFavorite BOOLEAN DEFAULT 0;");
                dao.executeRaw("ALTER TABLE pjhistoryfdlightitem ADD COLUMN remarketingContext VARCHAR DEFAULT 'REVIEW';");
                dao.executeRaw("ALTER TABLE pjhistoryfdlightitem ADD COLUMN hasMadeEngagingAction BOOLEAN DEFAULT 0;");
                dao.executeRaw("ALTER TABLE pjhistoryfdlightitem ADD COLUMN isEligibleForReview BOOLEAN DEFAULT 0;");
                dao.executeRaw("ALTER TABLE pjhistoryfdlightitem ADD COLUMN isEligibleForPhoto BOOLEAN DEFAULT 0;");
            }
        } catch (SQLException e) {
            PJUtils.log(e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Returns true when the table lists a column of that name. It is used to skip ALTERs that
     * SQLite would reject for a column already present.
     */
    private static boolean hasColumn(SQLiteDatabase sqLiteDatabase, String table, String column) {
        Cursor cursor = sqLiteDatabase.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                // SQLite compares column names without regard to case. equalsIgnoreCase matches
                // that, so a probe for "isdeleted" still finds isDeleted.
                if (column.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    return true;
                }
            }
        } finally {
            // The finally block closes the cursor on the early return true as well.
            cursor.close();
        }
        return false;
    }

    /**
     * Step 10 to 11. Both review tables are also in the registered list, so after a rebuild
     * earlier in the same upgrade they already exist and these calls do nothing.
     */
    private void createReviewTables(SQLiteDatabase sqLiteDatabase) {
        try {

            TableUtils.createTableIfNotExists(connectionSource, ReviewDraftItem.class);
            TableUtils.createTableIfNotExists(connectionSource, CriteriaScoreItem.class);

        } catch (Exception e) {
            PJUtils.log(e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 9 to 10. The favorites part is gated on isDeleted, and all five statements run or are
     * skipped together. Defaults make existing favorites not deleted and not synchronized, with
     * remarketing_context 'REVIEW'.
     */
    private void addFavoriteItemColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<FavoriteItem, String> dao = getFavoriteItemDao();
            if (!hasColumn(sqLiteDatabase, "favoriteItem", "isDeleted")) {
                dao.executeRaw("ALTER TABLE favoriteItem ADD COLUMN isDeleted boolean DEFAULT 0;");
                dao.executeRaw("ALTER TABLE favoriteItem ADD COLUMN isSynchronized boolean DEFAULT 0;");
                dao.executeRaw("ALTER TABLE favoriteItem ADD COLUMN origin VARCHAR;");
                // Every favorite present at upgrade time is marked with origin 'FD', because the
                // new column would otherwise be NULL for them.
                dao.executeRaw("UPDATE favoriteItem SET origin='FD';");
                dao.executeRaw("ALTER TABLE favoriteItem ADD COLUMN remarketing_context VARCHAR DEFAULT 'REVIEW';");
            }

            // The FD history part runs without a hasColumn check. Every existing FD row gets
            // displayCount 1, while displayedFromHistory stays NULL for them.
            Dao<PJHistoryFDItem, String> daoFD = getFDDAO();
            daoFD.executeRaw("ALTER TABLE pjhistoryfditem ADD COLUMN displayCount INTEGER;");
            daoFD.executeRaw("UPDATE pjhistoryfditem SET displayCount=1;");
            daoFD.executeRaw("ALTER TABLE pjhistoryfditem ADD COLUMN displayedFromHistory BOOLEAN;");
        } catch (Exception e) {
            PJUtils.log(e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 8 to 9. The favorites table is created here because the next step alters favoriteItem
     * and needs it to exist. Existing place rows get a NULL remarketing_id and existing FD rows a
     * NULL isFavorite.
     */
    private void addRemarketingColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, FavoriteItem.class);
            TableUtils.createTableIfNotExists(connectionSource, DatabaseTableConfigHelper.buildRemarketingTableConfig());
            getPJHistoryPlaceDAO().executeRaw("ALTER TABLE pjhistoryplaceitem ADD COLUMN remarketing_id INTEGER;");
            getFDDAO().executeRaw("ALTER TABLE pjhistoryfditem ADD COLUMN isFavorite boolean;");
        } catch (Exception e) {
            PJUtils.log(e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 6 to 7. Each stored website is loaded, given PJTransacType.NONE and written back
     * through the DAO, so no existing row keeps a NULL transacType.
     */
    private void addTransacTypeColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<PJWebSite, String> dao = getPJWebsiteDAO();
            dao.executeRaw("ALTER TABLE pjwebsite ADD COLUMN transacType VARCHAR;");
            for (PJWebSite site : dao.queryForAll()) {
                site.transacType = PJTransacType.NONE;
                dao.update(site);
            }

        } catch (Exception e) {
            // A failure in this step goes to ExceptionReporter rather than to the log before the
            // rebuild.
            ExceptionReporter.create().report(e);
            recreateDatabase(sqLiteDatabase);

        }
    }

    /**
     * Step 5 to 6. Dropping with ignoreErrors set to true means a missing table does not abort the
     * step. All stored schedule rows are lost and the table comes back empty, matching the current
     * class.
     */
    private void recreateScheduleTable(SQLiteDatabase sqLiteDatabase) {
        try {
            TableUtils.dropTable(getConnectionSource(), PJSchedule.class, true);
            TableUtils.createTableIfNotExists(connectionSource, PJSchedule.class);
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 7 to 8. Six columns are added, then every phone is loaded and written back with empty
     * strings in the fields assigned in the loop, so those rows hold "" rather than NULL there.
     */
    private void addPhoneColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<PJPhone, String> dao = getPJPhoneDAO();
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN label VARCHAR;");
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN format VARCHAR;");
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN numT VARCHAR;");
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN srvT VARCHAR;");
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN callT VARCHAR;");
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN urlT VARCHAR;");
            for (PJPhone phone : dao.queryForAll()) {
                phone.label = "";
                phone.format = "";
                phone.numT = "";
                phone.srvT = "";
                phone.callT = "";
                dao.update(phone);
            }
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 4 to 5. It uses the connection source passed in by onUpgrade. Creating only when absent
     * means a table made earlier does not make this step fail.
     */
    private void createPriorityContentTables(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, PjPriorityContentList.class);
            TableUtils.createTableIfNotExists(connectionSource, PjPriorityContentItem.class);
            TableUtils.createTableIfNotExists(connectionSource, PJHistoryPriorityContentListItem.class);
            TableUtils.createTableIfNotExists(connectionSource, PJHistoryPriorityContentItem.class);
        } catch (Exception e) {
            PJUtils.log(e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Version 3 to 4. Fills phoneCategory for each stored phone from the value getPhoneCategory()
     * returns for that row. Only the id is read and only phoneCategory written: the DAO maps the
     * latest columns, and format, label and the others come only with version 8, so at this step
     * getPhoneCategory() sees no format.
     */
    private void addPhoneCategoryColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<PJPhone, String> dao = getPJPhoneDAO();
            dao.executeRaw("ALTER TABLE pjphone ADD COLUMN phoneCategory VARCHAR;");
            for (PJPhone phone : dao.queryBuilder().selectColumns("id").query()) {
                phone.phoneCategory = phone.getPhoneCategory();
                // The bind arguments are strings, hence String.valueOf on the id. The stored text
                // is what name() returns for the category.
                dao.updateRaw("UPDATE pjphone SET phoneCategory = ? WHERE id = ?;", phone.phoneCategory.name(), String.valueOf(phone.id));
            }
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 2 to 3. It moves the link between FD and LR history rows into a new light table, and
     * the order of the statements matters. The LR columns are filled from the linked search row
     * before the light rows are built. The INSERT reads pjHistoryLRItem_id from pjhistoryfditem,
     * so clearing that link has to stay last.
     */
    private void upgradeLrItems(SQLiteDatabase sqLiteDatabase, ConnectionSource cs) {
        try {
            Dao<PJHistoryLRItem, String> lrDao = getLRDAO();
            Dao<PJHistoryFDItem, String> fdDao = getFDDAO();
            Dao<PJHistoryFDLightItem, String> fdLightDao = getPJHistoryFDLightItemDAO();

            lrDao.executeRaw("ALTER TABLE pjhistorylritem ADD COLUMN readableWhat VARCHAR;");
            lrDao.executeRaw("ALTER TABLE pjhistorylritem ADD COLUMN readableWhere VARCHAR;");
            lrDao.executeRaw("ALTER TABLE pjhistorylritem ADD COLUMN isCoords SMALLINT;");
            lrDao.executeRaw("ALTER TABLE pjhistorylritem ADD COLUMN isNear SMALLINT;");
            // we update from the LR old search parameter
            lrDao.executeRaw("UPDATE pjhistorylritem SET readableWhat=(" +
                    "SELECT readableWhat FROM pjhistorysearch " +
                    "WHERE pjhistorylritem.pjHistorySearch_id = pjhistorysearch.id " +
                    ");");
            // Each correlated subquery copies one field from the search row that the LR row points
            // to. An LR row with no matching search row gets NULL, because a scalar subquery with
            // no result yields NULL.
            lrDao.executeRaw("UPDATE pjhistorylritem SET readableWhere=(" +
                    "SELECT readableWhere FROM pjhistorysearch " +
                    "WHERE pjhistorylritem.pjHistorySearch_id = pjhistorysearch.id " +
                    ");");
            lrDao.executeRaw("UPDATE pjhistorylritem SET isCoords=(" +
                    "SELECT isCoords FROM pjhistorysearch " +
                    "WHERE pjhistorylritem.pjHistorySearch_id = pjhistorysearch.id " +
                    ");");
            lrDao.executeRaw("UPDATE pjhistorylritem SET isNear=(" +
                    "SELECT isNear FROM pjhistorysearch " +
                    "WHERE pjhistorylritem.pjHistorySearch_id = pjhistorysearch.id " +
                    ");");

            // The table must exist before the INSERT below. Creating it only if absent keeps this
            // harmless if it is already there.
            TableUtils.createTableIfNotExists(cs, PJHistoryFDLightItem.class);
            // Creates one light row per FD row, carrying its LR link, id and time. Example: FD row
            // 7 linked to LR row 3 becomes a light row with pjHistoryLRItem_id 3 and
            // pjHistoryFDItem_id 7.
            fdLightDao.executeRaw("INSERT INTO pjhistoryfdlightitem(" +
                    "pjHistoryLRItem_id, pjHistoryFDItem_id, lastUpdateTime) " +
                    "SELECT pjHistoryLRItem_id, id, lastUpdateTime FROM pjhistoryfditem;");

            // Each light row is then completed from its FD item, through updateFromBloc on the
            // bloc built by toPJBloc, and saved.
            for (PJHistoryFDLightItem item : fdLightDao.queryForAll()) {
                // The DAO key type is String, so the id is turned into text by appending "".
                PJHistoryFDItem oldFDItem = fdDao.queryForId(item.pjHistoryFDItem.id + "");
                // If no FD row has that id, the light row keeps only the columns copied by the
                // INSERT.
                if (oldFDItem != null) {
                    item.updateFromBloc(oldFDItem.toPJBloc());
                    fdLightDao.update(item);
                }
                PJUtils.log();
            }

            // at this point we have all the light fd items link to the LR ones
            // so let's remove the old link :
            fdDao.executeRaw("UPDATE pjhistoryfditem SET pjHistoryLRItem_id=NULL;");
        } catch (Exception e) {
            // Any failure, including one in the raw SQL, discards the whole database through
            // recreateDatabase.
            PJUtils.log(PJUtils.LOG.WARNING, e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Step 1 to 2. It gets the PJPhone DAO from the class through getDao rather than from the
     * table config. SQLite matches table names without regard to case, so `PJPhone` names the same
     * table that later steps call pjphone.
     */
    private void addPhonePrefixColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            Dao<PJPhone, String> dao = getDao(PJPhone.class);
            dao.executeRaw("ALTER TABLE `PJPhone` ADD COLUMN prefix STRING;");
        } catch (Exception e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
            recreateDatabase(sqLiteDatabase);
        }
    }

    /**
     * Drops every registered table, recreates them all and warms the DAOs again, so every stored
     * row is lost. It is the shared fallback of the migration steps.
     */
    private void recreateDatabase(SQLiteDatabase sqLiteDatabase) {
        try {
            for (Class clazz : sDatabaseClassesArray) {
                // With ignoreErrors set to true, a table that does not exist yet does not stop the
                // loop.
                TableUtils.dropTable(getConnectionSource(), clazz, true);
            }
            // onCreate reports its own failure as a RuntimeException, which the SQLException catch
            // below does not take.
            onCreate(sqLiteDatabase, getConnectionSource());
            // The DAO objects kept in fields remain in use. Only fields still null are filled.
            initializeDAO();
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }

    /**
     * Saves a place with createOrUpdate, then inserts each child list through an empty foreign
     * collection. Adding to such a collection makes ORMLite create the child row. Each collection
     * name must match a foreign collection field of PJHistoryPlaceItem. Every list must be
     * non-null, or the for-each throws NullPointerException. The inserts are not wrapped in a
     * transaction, so an exception partway through leaves the rows already written in place.
     */
    public void savePJHistoryPlaceItem(final PJHistoryPlaceItem pjPlace) throws SQLException {
        Dao<PJHistoryPlaceItem, String> dao = getDao(PJHistoryPlaceItem.class);
        // The parent is written first so that its id exists before the children refer to it.
        dao.createOrUpdate(pjPlace);

        // mails foreign collection
        ForeignCollection<PJHistoryMailItem> mailsCollection = dao.getEmptyForeignCollection("mails");
        // Each child's back-reference is set to the parent before the add, so its foreign key
        // column holds the parent's id.
        for (PJHistoryMailItem item : pjPlace.mails) {
            item.pjPlace = pjPlace;
            mailsCollection.add(item);
        }

        // cooking type foreign collection
        ForeignCollection<PJHistoryCookingTypeItem> cookingTypesCollection = dao.getEmptyForeignCollection("cookingTypes");
        // Cooking types use the same pjPlace back-reference field as mails.
        for (PJHistoryCookingTypeItem item : pjPlace.cookingTypes) {
            item.pjPlace = pjPlace;
            cookingTypesCollection.add(item);
        }

        // payment type foreign collection
        ForeignCollection<PJHistoryPaymentTypeItem> paymentTypesCollection = dao.getEmptyForeignCollection("paymentTypes");
        // Payment types are linked through pjPlace as well.
        for (PJHistoryPaymentTypeItem item : pjPlace.paymentTypes) {
            item.pjPlace = pjPlace;
            paymentTypesCollection.add(item);
        }

        // service foreign collection
        ForeignCollection<PJHistoryServiceItem> servicesCollection = dao.getEmptyForeignCollection("services");
        // Services are linked through pjPlace.
        for (PJHistoryServiceItem item : pjPlace.services) {
            item.pjPlace = pjPlace;
            servicesCollection.add(item);
        }

        // recommendation foreign collection
        ForeignCollection<PJHistoryRecommandationItem> recommendationsCollection = dao.getEmptyForeignCollection("recommendations");
        // The collection is named "recommendations", while the item type uses the spelling
        // Recommandation; the name passed here has to match the field as declared.
        for (PJHistoryRecommandationItem item : pjPlace.recommendations) {
            item.pjPlace = pjPlace;
            recommendationsCollection.add(item);
        }

        // SNJ foreign collection
        ForeignCollection<PJHistorySNJItem> snjCollection = dao.getEmptyForeignCollection("snj");
        // SNJ items also use the pjPlace back-reference.
        for (PJHistorySNJItem item : pjPlace.snj) {
            item.pjPlace = pjPlace;
            snjCollection.add(item);
        }

        // fax foreign collection
        ForeignCollection<PJHistoryFaxItem> faxesCollection = dao.getEmptyForeignCollection("faxes");
        // From faxes on, the child types name their back-reference pjHistoryPlaceItem instead of
        // pjPlace.
        for (PJHistoryFaxItem item : pjPlace.faxes) {
            item.pjHistoryPlaceItem = pjPlace;
            faxesCollection.add(item);
        }

        // phone/fax foreign collection
        ForeignCollection<PJHistoryPhoneFaxItem> phonesFaxesCollection = dao.getEmptyForeignCollection
                ("phonesFaxes");
        // Phone and fax items are linked through pjHistoryPlaceItem.
        for (PJHistoryPhoneFaxItem item : pjPlace.phonesFaxes) {
            item.pjHistoryPlaceItem = pjPlace;
            phonesFaxesCollection.add(item);
        }

        // phones foreign collection
        ForeignCollection<PJHistoryPhoneItem> phonesCollection = dao.getEmptyForeignCollection("phones");
        // Phone history items are linked through pjHistoryPlaceItem.
        for (PJHistoryPhoneItem item : pjPlace.phones) {
            item.pjHistoryPlaceItem = pjPlace;
            phonesCollection.add(item);
        }

        // schedules foreign collection
        ForeignCollection<PJHistoryScheduleItem> schedulesCollection = dao.getEmptyForeignCollection("schedules");
        // Schedule items are linked through pjHistoryPlaceItem, and each add inserts one schedule
        // row.
        for (PJHistoryScheduleItem item : pjPlace.schedules) {
            item.pjHistoryPlaceItem = pjPlace;
            schedulesCollection.add(item);
        }
    }

    /**
     * Same pattern for one priority content list: createOrUpdate the list, then insert each of its
     * items through the foreign collection named "mPJHistoryPriorityContentItems". The list
     * returned by getPJHistoryPriorityContentItems must be non-null, or the for-each throws
     * NullPointerException.
     */
    public void savePJHistoryPriorityContentItem(final PJHistoryPriorityContentListItem contentListItem) throws SQLException {
        Dao<PJHistoryPriorityContentListItem, String> dao = getPJHistoryPriorityContentListItemDAO();
        dao.createOrUpdate(contentListItem);

        // content items foreign collection
        ForeignCollection<PJHistoryPriorityContentItem> mailsCollection = dao.getEmptyForeignCollection("mPJHistoryPriorityContentItems");
        for (PJHistoryPriorityContentItem item : contentListItem.getPJHistoryPriorityContentItems()) {
            // Setting the owning list before the add makes each inserted item point at this list.
            item.setPJHistoryPriorityContentListItem(contentListItem);
            mailsCollection.add(item);
        }
    }

}
