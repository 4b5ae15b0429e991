/*
 * Persists a review draft through OrmLite: a global rating, the experience texts and date, place
 * identifiers, an eager collection of CriteriaScoreItem children and a foreign PJHistoryFDItem
 * that holds the draft's bloc and place. The ReviewDraft constructor fills every field and creates
 * each child with this draft as its parent. getCriteriaScoreList, getBloc and getPlace turn the
 * stored data back into model objects. Children and the fd item are created in memory here, so
 * they must be saved alongside the draft row.
 */
package fr.evromex.data.local.entities.review.draft;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.models.review.ReviewDraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewDraftItem {

	public final static String FIELD_TIMESTAMP = "timestamp";
	public final static String FIELD_CITY = "cityId";
	public final static String FIELD_ETAB_CODE = "etabCode";
	public final static String FIELD_ACTIVITY = "activity";

	@DatabaseField(generatedId = true, columnName = "id", index = true)
	private long mId;

	/**
	 * Eager loading fills this collection whenever the draft is read. The initial ArrayList only
	 * serves drafts built in memory by the constructor.
	 */
	@ForeignCollectionField(eager = true)
	private Collection<CriteriaScoreItem> mSubCriteriaRatingMap = new ArrayList<>();

	@DatabaseField(columnName = "globalRating")
	private int mGlobalRating;

	@DatabaseField(columnName = "timestamp")
	private long mTimestamp;

	@DatabaseField(columnName = "experienceDate")
	private long mExperienceDate;

	@DatabaseField(columnName = "experienceText")
	private String mExperienceText;

	@DatabaseField(columnName = "experienceTitle")
	private String mExperienceTitle;

	@DatabaseField(columnName = "experiencePlusText")
	private String mExperiencePlusText;

	@DatabaseField(columnName = "experienceMinusText")
	private String mExperienceMinusText;

	@DatabaseField(columnName = FIELD_CITY)
	private String mCityId;

	@DatabaseField(columnName = FIELD_ETAB_CODE)
	private String mEtabCode;

	@DatabaseField(columnName = FIELD_ACTIVITY)
	private String mActivity;

	/**
	 * Auto-refresh fills the referenced history item on read, so getBloc and getPlace can use it
	 * without an extra query.
	 */
	@DatabaseField(columnName = "fdItem", foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 5)
	private PJHistoryFDItem mFdItem;


	// Needed by OrmLite
	public ReviewDraftItem() {
	}

	/**
	 * Expects a non-null ReviewDraft with a non-null place, because getPJPlace is dereferenced
	 * twice below. The children are created before this draft has an id.
	 */
	public ReviewDraftItem(ReviewDraft reviewDraft) {
		mGlobalRating = reviewDraft.getGlobalRating();
		// Each CriteriaScore becomes one child pointing back at this draft. An empty list leaves
		// the collection empty.
		for (CriteriaScore criteriaRating : reviewDraft.getSubCriteriaRatingList()) {
			mSubCriteriaRatingMap.add(new CriteriaScoreItem(criteriaRating, this));
		}
		// Creation time of this entity in milliseconds, independent of the experience date copied
		// below.
		mTimestamp = System.currentTimeMillis();

		mExperienceDate = reviewDraft.getExperienceDate();
		mExperienceText = reviewDraft.getExperienceText();
		mExperienceTitle = reviewDraft.getExperienceTitle();
		mExperiencePlusText = reviewDraft.getExperiencePlusText();
		mExperienceMinusText = reviewDraft.getExperienceMinusText();
		// Only the city id and establishment code of the place are kept as plain columns,
		// presumably so drafts can be looked up by these fields.
		mCityId = reviewDraft.getPJPlace().cityId;
		mEtabCode = reviewDraft.getPJPlace().codeEtab;
		mActivity = reviewDraft.getActivityCode();

		// Store copies of the bloc and place of the draft together with it
		PJBloc pjBloc = new PJBloc(reviewDraft.getPJBloc());
		PJPlace pjPlace = new PJPlace(reviewDraft.getPJPlace());
		mFdItem = new PJHistoryFDItem(pjBloc, pjPlace);
	}

	public void setId(long id) {
		mId = id;
	}

	public int getGlobalRating() {
		return mGlobalRating;
	}

	public String getExperienceText() {
		return mExperienceText;
	}

	public String getExperienceTitle() {
		return mExperienceTitle;
	}

	public String getExperiencePlusText() {
		return mExperiencePlusText;
	}

	public void setExperiencePlusText(String experiencePlusText) {
		mExperiencePlusText = experiencePlusText;
	}

	public String getExperienceMinusText() {
		return mExperienceMinusText;
	}

	public void setExperienceMinusText(String experienceMinusText) {
		mExperienceMinusText = experienceMinusText;
	}

	public long getExperienceDate() {
		return mExperienceDate;
	}

	public void setExperienceDate(long experienceDate) {
		mExperienceDate = experienceDate;
	}

	public PJHistoryFDItem getFdItem() {
		return mFdItem;
	}

	public PJBloc getBloc() {
		// Rebuilt from the stored fd item on every call. A draft without an fd item throws
		// NullPointerException here.
		return getFdItem().toPJBloc();
	}

	public PJPlace getPlace() {
		// Goes through the fd item's own place record, so it depends on that nested object having
		// been refreshed from the database.
		return getFdItem().pjPlace.toPJPlace();
	}

	public void setTimestamp(long timestamp) {
		mTimestamp = timestamp;
	}

	public long getTimestamp() {
		return mTimestamp;
	}

	public long getId() {
		return mId;
	}

	/**
	 * Returns the held collection itself, so changes made by callers affect this draft.
	 */
	public Collection<CriteriaScoreItem> getSubCriteriaRatingCollection() {
		return mSubCriteriaRatingMap;
	}

	public void setSubCriteriaRatingMap(Collection<CriteriaScoreItem> subCriteriaRatingMap) {
		// A null argument is ignored and the current collection is kept, so the field never
		// becomes null through this setter.
		if (subCriteriaRatingMap != null) {
			mSubCriteriaRatingMap = subCriteriaRatingMap;
		}
	}

	public String getCityId() {
		return mCityId;
	}

	public void setCityId(String cityId) {
		mCityId = cityId;
	}

	public String getEtabCode() {
		return mEtabCode;
	}

	public void setEtabCode(String etabCode) {
		mEtabCode = etabCode;
	}

	public String getActivity() {
		return mActivity;
	}

	public void setActivity(String activity) {
		mActivity = activity;
	}

	/**
	 * Builds new CriteriaScore objects in collection iteration order. For example, two stored
	 * children (label A, note 4) and (label B, note 2) yield a two-element list with those pairs.
	 * The stored items are not changed.
	 */
	public List<CriteriaScore> getCriteriaScoreList() {
		final List<CriteriaScore> criteriaScores = new ArrayList<>();
		for (CriteriaScoreItem criteriaScoreItem : getSubCriteriaRatingCollection()) {
			final CriteriaScore criteriaScore = new CriteriaScore(criteriaScoreItem.getCriteriaLabel(), criteriaScoreItem.getCriteriaNote());
			criteriaScores.add(criteriaScore);
		}

		return criteriaScores;
	}
}
