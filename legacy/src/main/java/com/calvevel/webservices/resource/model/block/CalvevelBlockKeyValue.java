/*
 * Converts a protobuf key/value block into a key plus either a list of icon/text entries or a
 * single text, never both. KeyIconValue holds one entry's icon URL and text and parcels those two
 * strings. The hasX checks treat null and empty strings alike.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.BlockKeyIconValueProtos;
import com.calvevel.resource.proto.BlockKeyValueProtos;

import java.io.Serializable;
import java.util.ArrayList;

public class CalvevelBlockKeyValue implements Parcelable, Serializable {
	private String mKey;
	private String mText;
	/**
	 * Stays null when the block has no values, so callers of getValues must check for null.
	 */
	private ArrayList<KeyIconValue> mValues;

	public CalvevelBlockKeyValue(BlockKeyValueProtos.BlockKeyValueOrBuilder keyValue) {
		mKey = keyValue.getKey();

		// The values list wins. A plain value is read only when that list is empty, and then only
		// if present; otherwise mText stays null.
		if (keyValue.getValuesCount() > 0) {
			mValues = new ArrayList<KeyIconValue>();
			// Entries are wrapped in proto order.
			for (BlockKeyIconValueProtos.BlockKeyIconValue keyIconValue : keyValue.getValuesList()) {
				mValues.add(new KeyIconValue(keyIconValue));
			}
		} else {
			// only if no new values block, add text
			if (keyValue.hasValue()) {
				mText = keyValue.getValue();
			}
		}
	}

	public ArrayList<KeyIconValue> getValues() {
		return mValues;
	}

	/**
	 * True only for non-null, non-empty text, which never holds when values were set.
	 */
	public boolean hasText() {
		return (!TextUtils.isEmpty(mText));
	}

	public String getText() {
		return mText;
	}

	public boolean hasKey() {
		return !TextUtils.isEmpty(mKey);
	}

	public String getKey() {
		return mKey;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockKeyValue(Parcel in) {
	}

	public static final Parcelable.Creator<CalvevelBlockKeyValue> CREATOR = new Parcelable.Creator<CalvevelBlockKeyValue>() {
		@Override
		public CalvevelBlockKeyValue createFromParcel(Parcel in) {
			return new CalvevelBlockKeyValue(in);
		}

		@Override
		public CalvevelBlockKeyValue[] newArray(int size) {
			return new CalvevelBlockKeyValue[size];
		}
	};

	/**
	 * Key/Icon/Value object
	 * 
	 * @see CalvevelBlockKeyValue
	 */
	public static class KeyIconValue implements Parcelable, Serializable {
		private String mText;
		private String mIconUrl;	

		KeyIconValue(BlockKeyIconValueProtos.BlockKeyIconValue keyIconValue) {
			mIconUrl = keyIconValue.getIconURL();
			mText = keyIconValue.getText();
		}

		/**
		 * A null URL and an empty URL both count as absent.
		 */
		public boolean hasIconUrl() {
			return (!TextUtils.isEmpty(mIconUrl));
		}

		public String getIconUrl() {
			return mIconUrl;
		}

		public String getText() {
			return mText;
		}

		public boolean hasText() {
			return (!TextUtils.isEmpty(mText));
		}


		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes the icon URL, then the text. The Parcel constructor reads them in this order, so
		 * both sides must change together.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(mIconUrl);
			dest.writeString(mText);
		}

		/**
		 * Private constructor for the CREATOR
		 * 
		 * @param in
		 *            the parcel that holds the object
		 */
		private KeyIconValue(Parcel in) {
			mIconUrl = in.readString();			
			mText = in.readString();
		}

		public static final Parcelable.Creator<KeyIconValue> CREATOR = new Parcelable.Creator<KeyIconValue>() {
			@Override
			public KeyIconValue createFromParcel(Parcel in) {
				return new KeyIconValue(in);
			}

			@Override
			public KeyIconValue[] newArray(int size) {
				return new KeyIconValue[size];
			}
		};
	}
}
