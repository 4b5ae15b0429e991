/*
 * Holds a text string and its display aspect from a protobuf text block, and parcels the aspect as
 * an ordinal followed by the text.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockTextProtos;

import java.io.Serializable;

/**
 * Object that represents Text
 */
public class CalvevelBlockText implements Parcelable, Serializable {

	public enum ASPECT {
		HTML_TEXT, TEXT, QUOTE, BULLETED;
	}

	private ASPECT mAspect;
	private String mText;

	public CalvevelBlockText(BlockTextProtos.BlockText text) {

		// The four known proto aspects map one to one. A missing or other value leaves mAspect
		// null, while the text is copied in every case.
		if (text.hasAspect()) {
			switch (text.getAspect()) {
			case HTML_TEXT:
				mAspect = ASPECT.HTML_TEXT;
				break;
			case TEXT:
				mAspect = ASPECT.TEXT;
				break;
			case QUOTE:
				mAspect = ASPECT.QUOTE;
				break;
			case BULLETED:
				mAspect = ASPECT.BULLETED;
				break;
			default:
				break;
			}
		}
		mText = text.getText();
	}

	public ASPECT getAspect() {
		return mAspect;
	}

	public String getText() {
		return mText;
	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// -1 encodes a null aspect, and the ordinal ties stored parcels to the ASPECT declaration
		// order.
		dest.writeInt(mAspect == null ? -1 : mAspect.ordinal());
		dest.writeString(mText);
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockText(Parcel in) {
		int intAspect = in.readInt();
		// A number outside the range of values() throws ArrayIndexOutOfBoundsException.
		mAspect = (intAspect == -1) ? null : ASPECT.values()[intAspect];
		mText = in.readString();
	}

	public static final Parcelable.Creator<CalvevelBlockText> CREATOR = new Parcelable.Creator<CalvevelBlockText>() {
		@Override
		public CalvevelBlockText createFromParcel(Parcel in) {
			return new CalvevelBlockText(in);
		}

		@Override
		public CalvevelBlockText[] newArray(int size) {
			return new CalvevelBlockText[size];
		}
	};
}
