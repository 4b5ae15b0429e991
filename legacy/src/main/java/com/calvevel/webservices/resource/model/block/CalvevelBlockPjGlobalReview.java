/*
 * Copies a review count and an overall rating from a protobuf global-review block, and parcels
 * them as an int followed by a float.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockPJGlobalReviewProtos;

import java.io.Serializable;

/**
 * Object that represents the global review of a POI
 */
public class CalvevelBlockPjGlobalReview implements Parcelable, Serializable {

	/**
	 * Taken from the proto's total review count.
	 */
	private int mNbReviews;
	private float mOverallReviewRating;

	public CalvevelBlockPjGlobalReview(BlockPJGlobalReviewProtos.BlockPJGlobalReview globalReview) {
		// Both values are stored exactly as the proto returns them, with no range check.
		mNbReviews = globalReview.getTotalReviews();
		mOverallReviewRating = globalReview.getOverallReviewRating();
	}

	public int getNbReviews() {
		return mNbReviews;
	}

	public float getOverallReviewRating() {
		return mOverallReviewRating;
	}

	/*** Implementation of parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads an int, then a float, so this write order must match.
		dest.writeInt(mNbReviews);
		dest.writeFloat(mOverallReviewRating);
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockPjGlobalReview(Parcel in) {
		mNbReviews = in.readInt();
		mOverallReviewRating = in.readFloat();
	}

	public static final Parcelable.Creator<CalvevelBlockPjGlobalReview> CREATOR = new Parcelable.Creator<CalvevelBlockPjGlobalReview>() {
		@Override
		public CalvevelBlockPjGlobalReview createFromParcel(Parcel in) {
			return new CalvevelBlockPjGlobalReview(in);
		}

		@Override
		public CalvevelBlockPjGlobalReview[] newArray(int size) {
			return new CalvevelBlockPjGlobalReview[size];
		}
	};
}
