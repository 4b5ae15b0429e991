/*
 * Holds a review being written before it is sent: the ratings, experience texts, the place and
 * bloc it concerns, and an activity code. The constructor fixes the content and records the
 * creation time. Only the status and origin can change afterwards, and callers are expected to use
 * the string constants declared in Status and Origin.
 */
package fr.evromex.models.review;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Review Draft to use when sending a review
 */

public class ReviewDraft {

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({Status.OPENED, Status.SAVED, Status.SENT, Status.NOTIFIED})
	public @interface Status {
		String OPENED = "OUVERT";
		String SAVED = "ENREGISTRE";
		String SENT = "ENVOYE";
		String NOTIFIED = "NOTIFIE";
	}

	/**
	 * Allowed origin codes; like Status, they are checked only at source level.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({Origin.APPEL, Origin.BA_NOTIF, Origin.DIRECT_AVIS, Origin.JMM_CLIEN, Origin.ITINERAIRE})
	public @interface Origin {
		String APPEL = "APPEL";
		String BA_NOTIF = "BA_NOTIF";
		String DIRECT_AVIS = "DIRECT_AVIS";
		String JMM_CLIEN = "JMM_CLIEN";
		String ITINERAIRE = "ITINERAIRE";
	}

	/**
	 * Set once, in milliseconds since the epoch, when the draft is created.
	 */
	private long mTimestamp = System.currentTimeMillis();

	private int mGlobalRating;
	@NonNull private List<CriteriaScore> mSubCriteriaRatingList;
	private long mExperienceDate;
	@NonNull private String mExperienceText;
	@Nullable private String mExperienceTitle;
	@Nullable private String mExperiencePlusText;
	@Nullable private String mExperienceMinusText;
	@NonNull private PJBloc mPJBloc;
	@NonNull private PJPlace mPJPlace;

	@NonNull private String mActivityCode;

	/**
	 * Both start as null and are set only through their setters. They are package-private, so code
	 * in this package can also assign them directly.
	 */
	String mStatus;
	String mOrigin;

	/**
	 * The rating list is kept by reference, so later changes to the caller's list show in the
	 * draft. No checks are made on the rating range or the text values.
	 */
	public ReviewDraft(int globalRating, @NonNull List<CriteriaScore> subCriteriaRatingList, long experienceDate, @NonNull String experienceText, @Nullable String experienceTitle, @Nullable String experiencePlusText, @Nullable String experienceMinusText, @NonNull PJBloc pjBloc, @NonNull PJPlace pjPlace, @NonNull String activityCode) {
		mGlobalRating = globalRating;
		mSubCriteriaRatingList = subCriteriaRatingList;
		mExperienceDate = experienceDate;
		mExperienceText = experienceText;
		mExperienceTitle = experienceTitle;
		mExperiencePlusText = experiencePlusText;
		mExperienceMinusText = experienceMinusText;
		// keep own copies of bloc and place
		mPJBloc = new PJBloc(pjBloc);
		mPJPlace = new PJPlace(pjPlace);
		mActivityCode = activityCode;
	}

	public long getTimestamp() {
		return mTimestamp;
	}

	public int getGlobalRating() {
		return mGlobalRating;
	}

	@NonNull
	public List<CriteriaScore> getSubCriteriaRatingList() {
		return mSubCriteriaRatingList;
	}

	public long getExperienceDate() {
		return mExperienceDate;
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

	public String getExperienceMinusText() {
		return mExperienceMinusText;
	}

	public PJBloc getPJBloc() {
		return mPJBloc;
	}

	public PJPlace getPJPlace() {
		return mPJPlace;
	}

	public String getActivityCode() {
		return mActivityCode;
	}

	public String getStatus() {
		return mStatus;
	}

	public void setStatus(String status) {
		mStatus = status;
	}

	@Nullable
	public String getOrigin() {
		return mOrigin;
	}

	public void setOrigin(@Nullable String origin) {
		mOrigin = origin;
	}
}
