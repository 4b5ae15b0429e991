/*
 * Holds a rating URL and score from a protobuf rating block, and parcels both as a string followed
 * by a float.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockRatingProtos;

import java.io.Serializable;

/**
 * Object that represents a Rating
 */
public class CalvevelBlockRating implements Parcelable, Serializable {

	/**
	 * Sentinel kept in mRating when the proto carries no rate, marking a rating that was absent
	 * rather than given.
	 */
	public static final float DEFAULT_RATING = -1f;

	private String mUrl;
	private float mRating = CalvevelBlockRating.DEFAULT_RATING;

	public CalvevelBlockRating(BlockRatingProtos.BlockRating rating) {

		mUrl = rating.getUrl();
		// Only an explicit rate replaces the default; without one, getRating returns -1.
		if (rating.hasRate()) {
			mRating = rating.getRate();
		}
	}

	public String getUrl() {
		return mUrl;
	}

	public float getRating() {
		return mRating;
	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mUrl);
		dest.writeFloat(mRating);
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockRating(Parcel in) {
		// Reads in the order writeToParcel wrote, so the -1 default survives the round trip.
		mUrl = in.readString();
		mRating = in.readFloat();
	}

	public static final Parcelable.Creator<CalvevelBlockRating> CREATOR = new Parcelable.Creator<CalvevelBlockRating>() {
		@Override
		public CalvevelBlockRating createFromParcel(Parcel in) {
			return new CalvevelBlockRating(in);
		}

		@Override
		public CalvevelBlockRating[] newArray(int size) {
			return new CalvevelBlockRating[size];
		}
	};
}
