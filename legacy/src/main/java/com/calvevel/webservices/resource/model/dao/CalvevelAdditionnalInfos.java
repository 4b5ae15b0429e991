/*
 * Collects optional promotional details from a list of key/value protobuf entries, assigning each
 * recognised key to its own field. Unrecognised keys are skipped, and a key that appears twice
 * keeps its last value. Any field whose key never appears keeps its default: zero for the rating
 * and null for the strings. Parcelling writes and reads all six fields in the same order.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.AdditionalInfoProtos;

import java.io.Serializable;
import java.util.List;

public class CalvevelAdditionnalInfos implements Parcelable, Serializable {

	/**
	 * The mapp star rating value.
	 */
	private int mRating;

	/**
	 * The small mapp star value url.
	 */
	private String mRatingSmallUrl;

	/**
	 * The big mapp star value url.
	 */
	private String mRatingBigUrl;

	/**
	 * The illustration image.
	 */
	private String mIllustrationUrl;

	/**
	 * The teasing info.
	 */
	private String mTeasing;

	/**
	 * The promo url.
	 */
	private String mPromoUrl;

	/**
	 * Constructor.
	 * @param pCalvevelKeyValues A list of key/value to use in order to retrieve the sponsorised informations if they are presents.
	 */
	CalvevelAdditionnalInfos(final List<AdditionalInfoProtos.AdditionalInfo> pCalvevelKeyValues) {
		// An empty list leaves every field at its default.
		for (final AdditionalInfoProtos.AdditionalInfo lKeyValue : pCalvevelKeyValues) {
			final String lValue = lKeyValue.getValue();
			switch (lKeyValue.getKey()) {
			case RATING:
				// Integer.valueOf throws NumberFormatException when the value is not a decimal
				// integer, which aborts construction; a value of "4", for example, gives a rating
				// of 4.
				mRating = Integer.valueOf(lValue);
				break;
			case RATING_SMALL_ICON_URL:
				mRatingSmallUrl = lValue;
				break;
			case RATING_BIG_ICON_URL:
				mRatingBigUrl = lValue;
				break;
			case ILLUSTRATION_URL:
				mIllustrationUrl = lValue;
				break;
			case TEASING:
				mTeasing = lValue;
				break;
			case PROMO_URL:
				mPromoUrl = lValue;
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Zero when no RATING entry was present.
	 */
	public int getRating() {
		return this.mRating;
	}

	public String getRatingSmallUrl() {
		return mRatingSmallUrl;
	}

	public String getRatingBigUrl() {
		return mRatingBigUrl;
	}

	public String getIllustrationUrl() {
		return mIllustrationUrl;
	}

	public String getTeasing() {
		return mTeasing;
	}

	public String getPromoUrl() {
		return mPromoUrl;
	}

	/**
	 * Reads the six fields in exactly the order writeToParcel writes them; moving a field in one
	 * method but not the other would shift every later value.
	 */
	private CalvevelAdditionnalInfos(final Parcel in) {
		this.mRating = in.readInt();
		this.mRatingSmallUrl = in.readString();
		this.mRatingBigUrl = in.readString();
		this.mIllustrationUrl = in.readString();
		this.mTeasing = in.readString();
		this.mPromoUrl = in.readString();
	}

	/**
	 * This {@link Parcelable#CREATOR} will be used for the Parcel operations.
	 */
	@SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CalvevelAdditionnalInfos> CREATOR = new Parcelable.Creator<CalvevelAdditionnalInfos>() {
		@Override
		public CalvevelAdditionnalInfos createFromParcel(final Parcel in) {
			return new CalvevelAdditionnalInfos(in);
		}

		@Override
		public CalvevelAdditionnalInfos[] newArray(final int size) {
			return new CalvevelAdditionnalInfos[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Null strings are allowed here, because Parcel.writeString and readString carry null
		// through.
		dest.writeInt(this.mRating);
		dest.writeString(this.mRatingSmallUrl);
		dest.writeString(this.mRatingBigUrl);
		dest.writeString(this.mIllustrationUrl);
		dest.writeString(this.mTeasing);
		dest.writeString(this.mPromoUrl);
	}

	@Override
	public String toString() {
		return "mRating : " + mRating + "| mRatingSmallUrl : " + mRatingSmallUrl + "| mRatingBigUrl : " + mRatingBigUrl + "| mIllustrationUrl : " + mIllustrationUrl
		        + "| mTeasing : " + mTeasing + "| mPromoUrl : " + mPromoUrl;
	}

}
