package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object containing the label of the star and the associated numeric value to use in the request.
 */
public class CalvevelStar implements Parcelable {
	/** The label of the star */
	private String mLabel = "";
	/** The value associated with this star to use at the HTTP request. */
	private int mValue;

	/**
	 * The label may be null here, replacing the empty default.
	 */
	public CalvevelStar(int value, String label) {
		mValue = value;
		mLabel = label;
	}

	/**
	 * The value is read before the label, the same order writeToParcel writes them.
	 */
	protected CalvevelStar(Parcel in) {
		this.mValue = in.readInt();
		this.mLabel = in.readString();
	}

	public int getValue() {
		return mValue;
	}

	public String getLabel() {
		return mLabel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mValue);
		dest.writeString(this.mLabel);
	}

	public static final Creator<CalvevelStar> CREATOR = new Creator<CalvevelStar>() {
		@Override
		public CalvevelStar createFromParcel(Parcel in) {
			return new CalvevelStar(in);
		}

		@Override
		public CalvevelStar[] newArray(int size) {
			return new CalvevelStar[size];
		}
	};
}
