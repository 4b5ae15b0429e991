/*
 * Persists review drafts and their per-criterion scores through ORMLite DAOs, and keeps the place
 * history table in step with the drafts. A draft is keyed by etabCode, cityId and activity. Saving
 * a draft that already exists deletes the stored draft, its scores and its history entry, then
 * inserts the new draft with the old timestamp. Deleting a draft removes its history entry, then
 * the draft row, then each score row linked by the draft's id. Lookups and writes log SQL errors
 * and return null, false or an empty list instead of throwing.
 */
package fr.evromex.data.local;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fr.evromex.data.local.entities.review.draft.CriteriaScoreItem;
import fr.evromex.data.local.entities.review.draft.ReviewDraftItem;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.data.local.orm.PJHistoryFDItemManager;
import fr.evromex.models.PJPlace;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class ReviewDraftManager {

   @NonNull
   ORMDBHelper dbHelper;
   @NonNull
   Dao<ReviewDraftItem, String> draftItemDao;
   /**
    * Gets the draft's history item when a new draft is first saved and loses it when the draft is
    * deleted, so the history follows the drafts.
    */
   @NonNull
   PJHistoryFDItemManager historyItemManager;
   @NonNull
   Dao<CriteriaScoreItem, String> criteriaScoreItemDao;

   /**
    * Takes both DAOs from the helper once, while the history manager is built from the context.
    */
   @VisibleForTesting
   ReviewDraftManager(@NonNull Context context, @NonNull ORMDBHelper dbHelper) {
      this.dbHelper = dbHelper;
      this.draftItemDao = dbHelper.getDraftItemDao();
      this.historyItemManager = new PJHistoryFDItemManager(context);
      this.criteriaScoreItemDao = dbHelper.getCriteriaScoreItemDao();
   }

   /**
    * Runs inside one transaction. If a draft already exists for the same place and activity, it
    * hands over to updateReviewDraftItem, which deletes and re-inserts. Otherwise it writes the
    * history item first, then the draft, then each score. Returns false only when the transaction
    * throws an SQLException.
    */
   private boolean upsertReviewDraftItem(@NonNull final ReviewDraftItem draftItem) {
      boolean hasSucceed = true;
      try {
         TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               final ReviewDraftItem item =
                  findReviewDraft(draftItem.getFdItem().pjPlace.pjPlace,
                     draftItem.getActivity());
               if (item != null) {
                  updateReviewDraftItem(item, draftItem);
               } else {
                  // sync history
                  historyItemManager.createOrUpdate(draftItem.getFdItem());

                  draftItemDao.createOrUpdate(draftItem);
                  // The scores are written after the draft, and each carries the draft's id as
                  // reviewDraftItemId, the column that findCriteriaScoreItems filters on.
                  for (CriteriaScoreItem criteriaScoreItem : draftItem
                     .getSubCriteriaRatingCollection()) {
                     criteriaScoreItem.setReviewDraftItemId(draftItem.getId());
                     criteriaScoreItemDao.createOrUpdate(criteriaScoreItem);
                  }
               }
               return null;
            }
         });
      } catch (SQLException e) {
         hasSucceed = false;
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return hasSucceed;
   }

   /**
    * Wraps the model in a new entity and saves it, replacing any draft for the same place and
    * activity while keeping that draft's timestamp.
    */
   public boolean saveReviewDraftItem(ReviewDraft draft) {
      final ReviewDraftItem draftItem = new ReviewDraftItem(draft);
      return upsertReviewDraftItem(draftItem);
   }

   /**
    * Checks with a raw query selecting a constant instead of loading the matching items.
    *
    * @return true if there are {@link ReviewDraftItem} in database
    * For same PJPlace and activity
    */
   @Nullable
   public boolean hasSavedDraftReview(@NonNull String etabCode, @NonNull String cityId,
      @NonNull String activity) {
      try {
         QueryBuilder<ReviewDraftItem, String> queryBuilder = draftItemDao.queryBuilder();
         Where<ReviewDraftItem, String> where = queryBuilder.where();
         queryBuilder.selectRaw("1"); // Here you put the value you want if there is any result
         where.eq("cityId", cityId);
         where.and().eq("etabCode", etabCode);
         where.and().eq("activity", activity);
         // getFirstResult yields null when no row matched, so a non-null array means at least one
         // draft exists. An SQL error falls through to false.
         GenericRawResults<String[]> rawResult = draftItemDao.queryRaw(queryBuilder.prepareStatementString());
         String[] result = rawResult.getFirstResult();
         if (result != null) {
            return true;
         }
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return false;
   }

   /**
    * Returns the first matching draft, or null when the place is null, nothing matches or the
    * query fails. If several rows match, the first row the unordered query returns is the one
    * used.
    */
   @Nullable
   public ReviewDraftItem findReviewDraft(@Nullable PJPlace place, @NonNull String activity) {
      try {
         QueryBuilder<ReviewDraftItem, String> queryBuilder = draftItemDao.queryBuilder();
         Where<ReviewDraftItem, String> where = queryBuilder.where();
         // A draft belongs to a place: with a null place no filter is added and no query is run
         // (a where() without clauses would throw), so no draft is found.
         if (place != null) {
            where.eq("etabCode", place.codeEtab);
            where.and().eq("cityId", place.cityId);
            where.and().eq("activity", activity);
         }
         final List<ReviewDraftItem> items = place == null ? new ArrayList<ReviewDraftItem>() : queryBuilder.query();
         if (!items.isEmpty()) {
            return items.get(0);
         }
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return null;
   }

   /**
    * Returns false without any delete when no draft exists for the place and activity, including
    * when the place is null.
    */
   public boolean deleteReviewDraft(@Nullable PJPlace place, @NonNull String activity) {

      final ReviewDraftItem draftItem = findReviewDraft(place, activity);
      return draftItem != null && deleteReviewDraft(draftItem);
   }

   /**
    * The ORMLite delete matches on the entity's id, so the draft must produce the same id as the
    * stored row for anything to be removed.
    */
   public boolean deleteReviewDraft(@NonNull ReviewDraft draft) {
      final ReviewDraftItem draftItem = new ReviewDraftItem(draft);
      return deleteReviewDraft(draftItem);
   }

   /**
    * Reads the scores before deleting the draft row, then deletes them one by one. Returns false
    * only when the transaction throws. Failures inside deleteCriteriaScoreItem are logged there
    * and leave the result true.
    */
   public boolean deleteReviewDraft(@NonNull final ReviewDraftItem draftItem) {
      boolean hasSucceed = true;
      try {
         TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Object>() {
            @Override
            public Object call() throws Exception {
               // Sync
               historyItemManager.removeFD(draftItem.getFdItem());

               final Collection<CriteriaScoreItem> scoreItems = findCriteriaScoreItems(draftItem);
               // Delete review
               draftItemDao.delete(draftItem);
               // cascade delete
               if (scoreItems != null) {
                  for (CriteriaScoreItem scoreItem : scoreItems) {
                     deleteCriteriaScoreItem(scoreItem);
                  }
               }
               return null;
            }
         });
      } catch (SQLException e) {
         hasSucceed = false;
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }

      return hasSucceed;
   }

   /**
    * Find all {@link ReviewDraftItem} ordered by timestamp, descending.
    *
    * @return A list of Review Draft Items
    */
   @NonNull
   public List<ReviewDraftItem> findAllReviewDraftItems() {
      // Starts as an empty list, so a failed query returns an empty list rather than null.
      List<ReviewDraftItem> draftItems = new ArrayList<>();
      try {
         QueryBuilder<ReviewDraftItem, String> queryBuilder = draftItemDao.queryBuilder();
         queryBuilder.orderBy("timestamp", false);

         draftItems = queryBuilder.query();
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }

      return draftItems;
   }

   /**
    * Carries the stored timestamp over, so a resaved draft keeps its place in the newest-first
    * order of findAllReviewDraftItems. The new item is inserted only after the old one, with its
    * scores and history entry, has been deleted. If that delete fails, the old draft stays and
    * nothing is inserted.
    */
   @VisibleForTesting
   void updateReviewDraftItem(@NonNull ReviewDraftItem item, @NonNull ReviewDraftItem newItem) {
      newItem.setTimestamp(item.getTimestamp());
      if (deleteReviewDraft(item)) {
         // The old row is gone at this point, so findReviewDraft returns null and this call takes
         // the insert branch.
         upsertReviewDraftItem(newItem);
      }
   }

   /**
    * Returns the scores whose reviewDraftItemId equals the draft's id. It returns null both when
    * there are none and when the query fails, so callers must check for null.
    */
   public Collection<CriteriaScoreItem> findCriteriaScoreItems(@NonNull ReviewDraftItem item) {
      try {
         QueryBuilder<CriteriaScoreItem, String> queryBuilder = criteriaScoreItemDao.queryBuilder();
         Where<CriteriaScoreItem, String> where = queryBuilder.where();
         where.eq("reviewDraftItemId", item.getId());
         final List<CriteriaScoreItem> criteriaScoreItems = queryBuilder.query();
         return criteriaScoreItems.isEmpty() ? null : criteriaScoreItems;
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return null;
   }

   /**
    * Within a transaction, updates the score that has the same draft and label, keeping its id, or
    * inserts the score when none exists. Returns false only on an SQLException from the
    * transaction, since updateCriteriaScoreItem logs its own errors.
    */
   private boolean upsertCriteriaScoreItem(@NonNull final CriteriaScoreItem criteriaScoreItem) {
      boolean hasSucceed = true;
      try {
         TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               CriteriaScoreItem item =
                  findCriteriaScoreItem(criteriaScoreItem.getReviewDraftItem(),
                     criteriaScoreItem.getCriteriaLabel());
               if (item != null) {
                  updateCriteriaScoreItem(item, criteriaScoreItem);
               } else {
                  criteriaScoreItemDao.createOrUpdate(criteriaScoreItem);
               }
               return null;
            }
         });
      } catch (SQLException e) {
         hasSucceed = false;
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return hasSucceed;
   }

   public boolean saveCriteriaScoreItem(@NonNull CriteriaScore criteriaScore,
      @NonNull ReviewDraftItem draftItem) {
      final CriteriaScoreItem criteriaScoreItem = new CriteriaScoreItem(criteriaScore, draftItem);
      return upsertCriteriaScoreItem(criteriaScoreItem);
   }

   /**
    * Filters by draft and label and returns the first match, or null when nothing matches or the
    * query fails.
    */
   public CriteriaScoreItem findCriteriaScoreItem(@NonNull ReviewDraftItem item,
      @NonNull String criteriaLabel) {
      try {
         QueryBuilder<CriteriaScoreItem, String> queryBuilder = criteriaScoreItemDao.queryBuilder();
         Where<CriteriaScoreItem, String> where = queryBuilder.where();
         where.eq("reviewDraftItemId", item);
         where.and().eq("criteriaLabel", criteriaLabel);
         final List<CriteriaScoreItem> criteriaScoreItems = queryBuilder.query();
         return criteriaScoreItems.isEmpty() ? null : criteriaScoreItems.get(0);
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return null;
   }

   /**
    * Rewrites only the note and label columns of the row with the old item's id, so the draft link
    * and the id stay as stored. An SQLException is logged and not rethrown.
    */
   @VisibleForTesting
   void updateCriteriaScoreItem(@NonNull CriteriaScoreItem item,
      @NonNull CriteriaScoreItem newItem) {
      try {
         UpdateBuilder<CriteriaScoreItem, String> updateBuilder = criteriaScoreItemDao.updateBuilder();
         updateBuilder.where().eq("id", item.getId());
         updateBuilder.updateColumnValue("criteriaNote", newItem.getCriteriaNote());
         updateBuilder.updateColumnValue("criteriaLabel", newItem.getCriteriaLabel());

         updateBuilder.update();
      } catch (SQLException e) {
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
   }

   /**
    * Deletes by the item's id inside its own transaction and returns false when that transaction
    * throws.
    */
   @VisibleForTesting
   boolean deleteCriteriaScoreItem(@NonNull final CriteriaScoreItem criteriaScoreItem) {
      boolean hasSucceed = true;
      try {
         TransactionManager.callInTransaction(dbHelper.getConnectionSource(), new Callable<Object>() {
            @Override
            public Object call() throws Exception {
               criteriaScoreItemDao.delete(criteriaScoreItem);
               return null;
            }
         });
      } catch (SQLException e) {
         hasSucceed = false;
         PJUtils.log(PJUtils.LOG.WARNING, e);
      }
      return hasSucceed;
   }
}
