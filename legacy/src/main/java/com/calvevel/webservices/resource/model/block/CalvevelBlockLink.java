/*
 * Holds a protobuf link's label, URL and display aspect, and carries them through a Parcel with
 * the aspect stored as an ordinal.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockLinkProtos;

import java.io.Serializable;

/**
 * Object that represents a Link
 */
public class CalvevelBlockLink implements Parcelable, Serializable {

	public enum ASPECT {
		BUTTON, LINK;
	}

	private ASPECT mAspect;
	private String mLabel;
	private String mUrl;

	/**
	 * A missing aspect leaves mAspect null. LINK maps to LINK, and every other proto aspect falls
	 * to BUTTON.
	 */
	public CalvevelBlockLink(BlockLinkProtos.BlockLink link) {
		mLabel = link.getLabel();
		mUrl = link.getUrl();

		if (link.hasAspect()) {
			switch (link.getAspect()) {
			case LINK:
				mAspect = ASPECT.LINK;
				break;

			default:
				mAspect = ASPECT.BUTTON;
				break;
			}
		}

	}

	public ASPECT getAspect() {
		return mAspect;
	}

	public String getLabel() {
		return mLabel;
	}

	public String getUrl() {
		return mUrl;
	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// -1 stands for a null aspect; other values are ASPECT ordinals, so reordering the enum
		// constants changes what a stored parcel decodes to.
		dest.writeInt(mAspect == null ? -1 : mAspect.ordinal());
		dest.writeString(mLabel);
		dest.writeString(mUrl);
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockLink(Parcel in) {
		int intAspect = in.readInt();
		// Indexes values() by the stored ordinal; a number outside its range throws
		// ArrayIndexOutOfBoundsException.
		mAspect = (intAspect == -1) ? null : ASPECT.values()[intAspect];
		mLabel = in.readString();
		mUrl = in.readString();
	}

	public static final Parcelable.Creator<CalvevelBlockLink> CREATOR = new Parcelable.Creator<CalvevelBlockLink>() {
		@Override
		public CalvevelBlockLink createFromParcel(Parcel in) {
			return new CalvevelBlockLink(in);
		}

		@Override
		public CalvevelBlockLink[] newArray(int size) {
			return new CalvevelBlockLink[size];
		}
	};
}
