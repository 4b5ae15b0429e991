package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockPriceListItemProtos;
import com.calvevel.resource.proto.BlockPriceListSectionProtos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Object that represents a Price list
 */
@SuppressWarnings("serial")
public class CalvevelBlockPrice implements Parcelable, Serializable {
	private String mTitle;
	private ArrayList<CalvevelBlockPriceItem> mItems = new ArrayList<CalvevelBlockPriceItem>();

	/**
	 * Items keep the order they have in the message. mItems is never null after this constructor.
	 */
	public CalvevelBlockPrice(BlockPriceListSectionProtos.BlockPriceListSection prices) {
		mTitle = prices.getTitle();
		for (BlockPriceListItemProtos.BlockPriceListItem item : prices.getItemsList()) {
			mItems.add(new CalvevelBlockPriceItem(item));
		}

	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		// The whole item list goes through Java serialization rather than Parcelable, so
		// CalvevelBlockPriceItem must stay Serializable. The unchecked cast on read depends on this
		// same list type.
		dest.writeSerializable(mItems);
	}

	public String getTitle() {
		return mTitle;
	}

	public ArrayList<CalvevelBlockPriceItem> getItems() {
		return mItems;
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	@SuppressWarnings("unchecked")
	private CalvevelBlockPrice(Parcel in) {
		mTitle = in.readString();
		// This can replace the initialized list with null if a null was serialized.
		mItems = (ArrayList<CalvevelBlockPriceItem>) in.readSerializable();
	}

	public static final Parcelable.Creator<CalvevelBlockPrice> CREATOR = new Parcelable.Creator<CalvevelBlockPrice>() {
		@Override
		public CalvevelBlockPrice createFromParcel(Parcel in) {
			return new CalvevelBlockPrice(in);
		}

		@Override
		public CalvevelBlockPrice[] newArray(int size) {
			return new CalvevelBlockPrice[size];
		}
	};

	/**
	 * Price list item object
	 * 
	 * @see CalvevelBlockPrice
	 */
	public static class CalvevelBlockPriceItem implements Parcelable, Serializable {
		private String mLabel;
		private String mValue;

		public CalvevelBlockPriceItem(BlockPriceListItemProtos.BlockPriceListItem blockPriceListItem) {
			mLabel = blockPriceListItem.getLabel();
			mValue = blockPriceListItem.getValue();
		}

		public String getValue() {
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
			dest.writeString(mLabel);
			dest.writeString(mValue);
		}

		/**
		 * Private constructor for the CREATOR
		 * 
		 * @param in
		 *            the parcel that holds the object
		 */
		private CalvevelBlockPriceItem(Parcel in) {
			mLabel = in.readString();
			mValue = in.readString();
		}

		public static final Parcelable.Creator<CalvevelBlockPriceItem> CREATOR = new Parcelable.Creator<CalvevelBlockPriceItem>() {
			@Override
			public CalvevelBlockPriceItem createFromParcel(Parcel in) {
				return new CalvevelBlockPriceItem(in);
			}

			@Override
			public CalvevelBlockPriceItem[] newArray(int size) {
				return new CalvevelBlockPriceItem[size];
			}
		};
	}
}
