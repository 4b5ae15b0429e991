/*
 * Holds one service's label and image URL from a protobuf item, and parcels them as two strings.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockServiceItemProtos;

import java.io.Serializable;

/**
 * Information about services of a POI
 */
public class CalvevelBlockService implements Parcelable, Serializable {
	private String mLabel;
	private String mImageUrl;

	/**
	 * Both strings are copied exactly as the proto returns them.
	 */
	public CalvevelBlockService(BlockServiceItemProtos.BlockServiceItem serviceItem) {
		mLabel = serviceItem.getLabel();
		mImageUrl = serviceItem.getImageURL();
	}

	public String getLabel() {
		return mLabel;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the label, then the image URL. The Parcel constructor reads in this order, so
		// changing only one side would swap the two fields.
		dest.writeString(mLabel);
		dest.writeString(mImageUrl);		
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockService(Parcel in) {
		mLabel = in.readString();
		mImageUrl = in.readString();
	}

	public static final Parcelable.Creator<CalvevelBlockService> CREATOR = new Parcelable.Creator<CalvevelBlockService>() {
		@Override
		public CalvevelBlockService createFromParcel(Parcel in) {
			return new CalvevelBlockService(in);
		}

		@Override
		public CalvevelBlockService[] newArray(int size) {
			return new CalvevelBlockService[size];
		}
	};
}
