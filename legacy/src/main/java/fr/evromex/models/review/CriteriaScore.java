/*
 * Holds one criterion label with its integer note, and sends it through an Android Parcel. It
 * compares and hashes by both fields, so it can serve as a value in sets or maps.
 */
package fr.evromex.models.review;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * Representation of a criteria score (e.g. "Camping propre" : 3)
 */
public class CriteriaScore implements Parcelable {

	/**
	 * Android rebuilds instances through this creator, which calls the protected Parcel
	 * constructor.
	 */
	public static final Creator<CriteriaScore> CREATOR = new Creator<CriteriaScore>() {
		@Override
		public CriteriaScore createFromParcel(Parcel in) {
			return new CriteriaScore(in);
		}

		@Override
		public CriteriaScore[] newArray(int size) {
			return new CriteriaScore[size];
		}
	};

	@NonNull private String mCriteriaLabel;
	private int mCriteriaNote;

	public CriteriaScore(@NonNull String criteriaLabel, int criteriaNote) {
		mCriteriaLabel = criteriaLabel;
		mCriteriaNote = criteriaNote;
	}

	@NonNull
	public String getCriteriaLabel() {
		return mCriteriaLabel;
	}

	public int getCriteriaNote() {
		return mCriteriaNote;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The label is written before the note; the Parcel constructor must read them in this same
		// order, or the fields come out wrong.
		dest.writeString(mCriteriaLabel);
		dest.writeInt(mCriteriaNote);
	}

	protected CriteriaScore(Parcel in) {
		mCriteriaLabel = in.readString();
		mCriteriaNote = in.readInt();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CriteriaScore that = (CriteriaScore) o;

		// Two scores are equal only when both the note and the label match.
		return getCriteriaNote() == that.getCriteriaNote() && getCriteriaLabel().equals(that.getCriteriaLabel());

	}

	@Override
	public int hashCode() {
		// Combines both fields as equals does; for example, label hash h with note 3 gives 31*h +
		// 3.
		int result = getCriteriaLabel().hashCode();
		result = 31 * result + getCriteriaNote();
		return result;
	}
}
