/*
 * Maps one criterion score of a review draft to an OrmLite table row: a label, an integer note, a
 * creation time and a link to its parent ReviewDraftItem. The parent holds these rows as its
 * foreign collection. The link is kept both as a foreign reference column and as a plain id
 * column.
 */
package fr.evromex.data.local.entities.review.draft;

import android.support.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.review.CriteriaScore;

public class CriteriaScoreItem {

	public final static String FIELD_ID = "id";
	public final static String FIELD_REVIEW_DRAFT_ID = "reviewDraftItemId";
	public final static String FIELD_CRITERIA_LABEL = "criteriaLabel";
	public final static String FIELD_CRITERIA_NOTE = "criteriaNote";

	/**
	 * Assigned by the database on insert, so it stays 0 on an instance that has not been saved
	 * yet.
	 */
	@DatabaseField(generatedId = true, columnName = FIELD_ID, index = true)
	private long mId;

	@DatabaseField(columnName = FIELD_CRITERIA_LABEL)
	private String mCriteriaLabel;

	@DatabaseField(columnName = FIELD_CRITERIA_NOTE)
	private int mCriteriaNote;

	@DatabaseField(columnName = "timestamp")
	private long mTimestamp;

	/**
	 * With foreignAutoCreate off, the parent draft has to be stored on its own. Auto-refresh loads
	 * the parent's fields when this row is read, following nested references up to 5 levels.
	 */
	@DatabaseField(foreign = true, columnName = "reviewDraftItem", foreignAutoCreate = false, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
	private ReviewDraftItem mReviewDraftItem;

	/**
	 * Separate from the reviewDraftItem foreign column. When the object is built from
	 * ReviewDraftItem's constructor, the parent has no generated id yet, so this holds 0 unless
	 * set later through setReviewDraftItemId.
	 */
	@DatabaseField(columnName = FIELD_REVIEW_DRAFT_ID)
	private long mReviewDraftItemId;

	// Needed by ormlite
	public CriteriaScoreItem() {
	}

	public CriteriaScoreItem(@NonNull CriteriaScore criteriaRating, @NonNull ReviewDraftItem reviewDraftItem) {
		mCriteriaLabel = criteriaRating.getCriteriaLabel();
		mCriteriaNote = criteriaRating.getCriteriaNote();
		// Wall-clock milliseconds at the moment of conversion, not a time taken from the
		// CriteriaScore.
		mTimestamp = System.currentTimeMillis();
		mReviewDraftItem = reviewDraftItem;
		mReviewDraftItemId = reviewDraftItem.getId();
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public String getCriteriaLabel() {
		return mCriteriaLabel;
	}

	public int getCriteriaNote() {
		return mCriteriaNote;
	}

	public ReviewDraftItem getReviewDraftItem() {
		return mReviewDraftItem;
	}

	public long getTimestamp() {
		return mTimestamp;
	}

	public void setTimestamp(long timestamp) {
		mTimestamp = timestamp;
	}

	public long getReviewDraftItemId() {
		return mReviewDraftItemId;
	}

	public void setReviewDraftItemId(long reviewDraftItemId) {
		mReviewDraftItemId = reviewDraftItemId;
	}
}
