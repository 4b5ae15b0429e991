/*
 * Holds the filter values sent with a point-of-interest request (tags, apps, a price range, a date
 * range and a list of stars) and carries them across Android parcels. Values are set one at a time
 * through the setters. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and a presence byte before each list lets a null list come back as null rather than
 * empty.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CalvevelPoiRequestFilterParameter implements Parcelable {
	/** The tag list to use */
	private ArrayList<String> mTags;
	/** The app list to use */
	private ArrayList<String> mApps;
	/** The min price of the range */
	private int mMinPrice = -1;
	/** The max price of the range */
	private int mMaxPrice = -1;
	/** The lower date of the date range filter */
	private long mDateFrom = -1;
	/** The upper date of the date range filter */
	private long mDateTo = -1;
	/** The stars (list) */
	private ArrayList<CalvevelStar> mStars;

	/**
	 * This mirrors writeToParcel: a 0x01 byte means the list follows, and any other byte leaves
	 * the field null. The ints and longs are then read in the order they were written.
	 */
	protected CalvevelPoiRequestFilterParameter(Parcel in) {
		if (in.readByte() == 0x01) {
			mTags = in.createStringArrayList();
		}
		if (in.readByte() == 0x01) {
			mApps = in.createStringArrayList();
		}
		this.mMinPrice = in.readInt();
		this.mMaxPrice = in.readInt();
		this.mDateFrom = in.readLong();
		this.mDateTo = in.readLong();
		if (in.readByte() == 0x01) {
			// Stars are rebuilt through CalvevelStar.CREATOR, which reads each star's value and
			// then its label.
			mStars = in.createTypedArrayList(CalvevelStar.CREATOR);
		}
	}

	public static final Parcelable.Creator<CalvevelPoiRequestFilterParameter> CREATOR = new Parcelable.Creator<CalvevelPoiRequestFilterParameter>() {
		@Override
		public CalvevelPoiRequestFilterParameter createFromParcel(Parcel in) {
			return new CalvevelPoiRequestFilterParameter(in);
		}

		@Override
		public CalvevelPoiRequestFilterParameter[] newArray(int size) {
			return new CalvevelPoiRequestFilterParameter[size];
		}
	};

	public ArrayList<String> getTags() {
		return mTags;
	}

	public void setTags(ArrayList<String> tags) {
		// The caller's list itself is kept, so later changes to it show through getTags and in the
		// next parcel.
		mTags = tags;
	}

	public ArrayList<String> getApps() {
		return mApps;
	}

	public void setApps(ArrayList<String> apps) {
		mApps = apps;
	}

	public int getMinPrice() {
		return mMinPrice;
	}

	public void setMinPrice(int minPrice) {
		mMinPrice = minPrice;
	}

	public int getMaxPrice() {
		return mMaxPrice;
	}

	public void setMaxPrice(int maxPrice) {
		mMaxPrice = maxPrice;
	}

	public long getDateFrom() {
		return mDateFrom;
	}

	public void setDateFrom(long dateFrom) {
		mDateFrom = dateFrom;
	}

	public long getDateTo() {
		return mDateTo;
	}

	public void setDateTo(long dateTo) {
		mDateTo = dateTo;
	}

	public ArrayList<CalvevelStar> getStars() {
		return mStars;
	}

	public void setStars(ArrayList<CalvevelStar> stars) {
		mStars = stars;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing 0x00 instead of an empty list keeps null apart from empty after the round trip.
		// For example, a null mTags and an empty mApps give a 0 byte, then a 1 byte followed by a
		// zero-size list.
		if (mTags != null) {
			dest.writeByte((byte) (0x01));
			dest.writeStringList(mTags);
		} else {
			dest.writeByte((byte) (0x00));
		}
		if (mApps != null) {
			dest.writeByte((byte) (0x01));
			dest.writeStringList(mApps);
		} else {
			dest.writeByte((byte) (0x00));
		}
		dest.writeInt(this.mMinPrice);
		dest.writeInt(this.mMaxPrice);
		dest.writeLong(this.mDateFrom);
		dest.writeLong(this.mDateTo);
		if (mStars != null) {
			dest.writeByte((byte) (0x01));
			dest.writeTypedList(mStars);
		} else {
			dest.writeByte((byte) (0x00));
		}
	}
}
