/*
 * Collects a review form's input, field by field through the setters, or all at once from a stored
 * ReviewDraftItem. Per-criterion scores live in one list, with at most one entry per label when
 * they are added through putDetailRating. canBeSaved decides whether the input is worth keeping,
 * and toReviewDraft turns it into a ReviewDraft, which requires periodStart to be set.
 * writeToParcel and the Parcel constructor must agree on field order so CREATOR can rebuild the
 * same state.
 */
package fr.evromex.core.contribution.review;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.data.local.entities.review.draft.ReviewDraftItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.models.review.ReviewDraft;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Holds what the user entered in the review form, survives activity recreation through Parcelable,
 * and converts to a ReviewDraft.
 */
public class ReviewFormModel implements Parcelable {

    /**
     * A value of 0 counts as no rating, because canBeSaved only accepts values above 0.
     */
    private int globalRating;

    @Nullable
    private String experienceText;
    @Nullable
    private String titleText;

    @Nullable
    private String likeText;

    @Nullable
    private String dislikeText;

    @Nullable
    private Uri photoPath;

    /**
     * The draft constructor always sets this field; the empty constructor leaves it null until
     * setPeriodStart is called.
     */
    @Nullable
    private GregorianCalendar periodStart;

    /**
     * Parcelled and compared in equals, but toReviewDraft does not pass it on.
     */
    @Nullable
    private GregorianCalendar periodEnd;

    /**
     * Stays null until setDetailRating or putDetailRating supplies a list; readers treat null as
     * having no scores.
     */
    @Nullable
    private List<CriteriaScore> detailRatings;

    /**
     * Read only by canBeSaved and the parcel methods; equals and hashCode ignore it.
     */
    private boolean dateFromUser;

    public ReviewFormModel() {}

    /**
     * Only the draft's fields are restored; photo, period end and the user-date flag keep their
     * defaults.
     */
    public ReviewFormModel(@NonNull ReviewDraftItem item) {
        globalRating = item.getGlobalRating();
        experienceText = item.getExperienceText();
        titleText = item.getExperienceTitle();
        likeText = item.getExperiencePlusText();
        dislikeText = item.getExperienceMinusText();
        // The no-argument calendar uses the default time zone, and the stored epoch millis then
        // set its instant.
        periodStart = new GregorianCalendar();
        periodStart.setTimeInMillis(item.getExperienceDate());
        // The list is assigned without copying, so a later putDetailRating changes the same list
        // object the item returned.
        detailRatings = item.getCriteriaScoreList();
    }

    public int getGlobalRating() {
        return globalRating;
    }

    public void setGlobalRating(int globalRating) {
        this.globalRating = globalRating;
    }

    @Nullable
    public String getExperienceString() {
        return experienceText;
    }

    public void setExperienceString(@Nullable String experienceString) {
        this.experienceText = experienceString;
    }

    @Nullable
    public String getTitleString() {
        return titleText;
    }

    public void setTitleString(@Nullable String titleString) {
        this.titleText = titleString;
    }

    @Nullable
    public String getLikeString() {
        return likeText;
    }

    public void setLikeString(@Nullable String likeString) {
        this.likeText = likeString;
    }

    @Nullable
    public String getDislikeString() {
        return dislikeText;
    }

    public void setDislikeString(@Nullable String dislikeString) {
        this.dislikeText = dislikeString;
    }

    @Nullable
    public Uri getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(@Nullable Uri photoPath) {
        this.photoPath = photoPath;
    }

    @Nullable
    public GregorianCalendar getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(@Nullable GregorianCalendar periodStart) {
        this.periodStart = periodStart;
    }

    @Nullable
    public GregorianCalendar getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(@Nullable GregorianCalendar periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setDetailRating(@Nullable List<CriteriaScore> detailRating) {
        this.detailRatings = detailRating;
    }

    /**
     * Replaces the score of an existing entry for the criterion, otherwise appends a new one; the
     * lookup by key returns the first match.
     */
    public void putDetailRating(@NonNull String criteria, int detailRating) {
        // Creating the list on first use means a null list from the empty constructor or from
        // setDetailRating(null) still accepts scores.
        if(this.detailRatings == null) {
            this.detailRatings = new ArrayList<>();
        }

        // With [food:3, service:4], putting service 5 replaces index 1 to give [food:3,
        // service:5]; putting price 2 instead appends to give three entries.
        for (int i = 0; i < this.detailRatings.size(); i++) {
            if (criteria.equals(this.detailRatings.get(i).getCriteriaLabel())) {
                this.detailRatings.set(i, new CriteriaScore(criteria, detailRating));
                return;
            }
        }
        this.detailRatings.add(new CriteriaScore(criteria, detailRating));
    }

    /**
     * Returns a new list, empty when no ratings were set, so callers can change it without
     * touching this model.
     */
    @NonNull
    public List<CriteriaScore> getDetailRating() {
        // This is a shallow copy, so the list is new but each CriteriaScore in it is the same
        // object this model holds.
        List<CriteriaScore> merged = new ArrayList<>();
        if(this.detailRatings != null) {
            for (CriteriaScore e : this.detailRatings) {
                merged.add(e);
            }
        }

        return merged;
    }

    /**
     * Returns 0 when the criterion is absent or no ratings exist.
     */
    public float getDetailRating(String key) {
        if(detailRatings != null) {
            for (CriteriaScore criteriaScore : this.detailRatings) {
                // Only the first entry with a matching label counts, so any later duplicate added
                // through setDetailRating is never read here.
                if (criteriaScore.getCriteriaLabel().equals(key)) {
                    return criteriaScore.getCriteriaNote();
                }
            }
        }

        return 0;
    }

    /**
     * periodStart must be set before this is called, otherwise reading its time fails.
     */
    @NonNull
    public ReviewDraft toReviewDraft(@NonNull PJBloc bloc,
                                     @NonNull PJPlace place,
                                     @NonNull String codeActivite) {
        // Only periodStart's instant is passed on; photoPath, periodEnd and dateFromUser are not
        // part of the draft.
        return new ReviewDraft(globalRating,
                detailRatings,
                periodStart.getTimeInMillis(),
                experienceText,
                titleText,
                likeText,
                dislikeText,
                bloc,
                place,
                codeActivite);
    }

    public void setDateFromUser(boolean fromUser) {
        this.dateFromUser = fromUser;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields carries a file descriptor.
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; adding a field means updating
     * both in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.globalRating);
        dest.writeString(this.experienceText);
        dest.writeString(this.titleText);
        dest.writeString(this.likeText);
        dest.writeString(this.dislikeText);
        // Written with flags passed through, and read back using Uri's class loader so the nested
        // parcelable can be rebuilt.
        dest.writeParcelable(this.photoPath, flags);
        // Both calendars go through Java serialization, so a null calendar is written as null and
        // read back as null.
        dest.writeSerializable(this.periodStart);
        dest.writeSerializable(this.periodEnd);
        // A null list is written with a null marker, and createTypedArrayList then returns null,
        // so the absent-ratings state survives the round trip.
        dest.writeTypedList(this.detailRatings);
        // Stored as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.dateFromUser ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    protected ReviewFormModel(Parcel in) {
        this.globalRating = in.readInt();
        this.experienceText = in.readString();
        this.titleText = in.readString();
        this.likeText = in.readString();
        this.dislikeText = in.readString();
        this.photoPath = in.readParcelable(Uri.class.getClassLoader());
        // readSerializable returns Serializable, so a cast is needed to get the calendar type
        // back.
        this.periodStart = (GregorianCalendar) in.readSerializable();
        this.periodEnd = (GregorianCalendar) in.readSerializable();
        this.detailRatings = in.createTypedArrayList(CriteriaScore.CREATOR);
        this.dateFromUser = in.readByte() != 0;
    }

    /**
     * dateFromUser is not compared, so two forms differing only in that flag are equal; hashCode
     * leaves it out too, keeping the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReviewFormModel that = (ReviewFormModel) o;

        if (globalRating != that.globalRating) return false;
        if (experienceText != null ? !experienceText.equals(that.experienceText) : that.experienceText != null)
            return false;
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)
            return false;
        if (likeText != null ? !likeText.equals(that.likeText) : that.likeText != null)
            return false;
        if (dislikeText != null ? !dislikeText.equals(that.dislikeText) : that.dislikeText != null)
            return false;
        if (photoPath != null ? !photoPath.equals(that.photoPath) : that.photoPath != null)
            return false;
        if (periodStart != null ? !periodStart.equals(that.periodStart) : that.periodStart != null)
            return false;
        if (periodEnd != null ? !periodEnd.equals(that.periodEnd) : that.periodEnd != null)
            return false;
        // The rating lists are compared separately so that the case where one list or both are
        // null is handled.
        return listsEqual(detailRatings, that.detailRatings);
    }

    /**
     * Two null lists are equal; one null and one non-null are not. Otherwise sizes are checked
     * first, and then List.equals compares the entries in order, relying on CriteriaScore.equals.
     */
    private boolean listsEqual(List<CriteriaScore> l1, List<CriteriaScore> l2) {
        if (l1 == null && l2 == null) {
            return true;
        }

        if (l1 == null && l2 != null) {
            return false;
        }

        if (l1 != null && l2 == null) {
            return false;
        }

        if (l1.size() != l2.size()) {
            return false;
        }

        return l1.equals(l2);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31, and a null field adds 0. With rating 4
        // and a null experience text, the second step gives 124. Int overflow in later steps wraps
        // silently.
        int result = globalRating;
        result = 31 * result + (experienceText != null ? experienceText.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (likeText != null ? likeText.hashCode() : 0);
        result = 31 * result + (dislikeText != null ? dislikeText.hashCode() : 0);
        result = 31 * result + (photoPath != null ? photoPath.hashCode() : 0);
        // GregorianCalendar's hash covers the instant and some settings, which matches the
        // calendar equals used above.
        result = 31 * result + (periodStart != null ? periodStart.hashCode() : 0);
        result = 31 * result + (periodEnd != null ? periodEnd.hashCode() : 0);
        result = 31 * result + (detailRatings != null ? detailRatings.hashCode() : 0);
        return result;
    }

    /**
     * A form is worth saving as a draft once the user picked a date, gave any positive rating, or
     * typed any text.
     */
    public boolean canBeSaved() {
        // A form with only the title "Hi" can be saved. A form whose only content is one criterion
        // scored 0, with rating 0, no date flag and empty texts, cannot.
        return dateFromUser
                || globalRating > 0
                || hasRatedCriteria()
                || !TextUtils.isEmpty(experienceText)
                || !TextUtils.isEmpty(titleText)
                || !TextUtils.isEmpty(likeText)
                || !TextUtils.isEmpty(dislikeText);
    }

    /**
     * A criterion scored 0 counts as not rated.
     */
    private boolean hasRatedCriteria() {
        // A null list and an empty list give the same answer, so the later loop never runs over a
        // null list.
        if(detailRatings == null || detailRatings.isEmpty()) {
            return false;
        }

        for(CriteriaScore criteriaScore : detailRatings) {
            if(criteriaScore.getCriteriaNote() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Android calls createFromParcel to rebuild a model from the bytes writeToParcel produced, and
     * newArray when it needs an array of them.
     */
    public static final Creator<ReviewFormModel> CREATOR = new Creator<ReviewFormModel>() {
        @Override
        public ReviewFormModel createFromParcel(Parcel source) {
            return new ReviewFormModel(source);
        }

        @Override
        public ReviewFormModel[] newArray(int size) {
            return new ReviewFormModel[size];
        }
    };
}
