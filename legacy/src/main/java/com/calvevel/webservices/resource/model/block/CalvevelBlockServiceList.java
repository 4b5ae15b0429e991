/*
 * Is itself an ArrayList of services, built from a protobuf services block, plus an optional
 * column aspect. Its parcel form holds the aspect ordinal, the elements and the list's modCount,
 * and the Parcel constructor reads them back in that order.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockServiceItemProtos;
import com.calvevel.resource.proto.BlockServicesProtos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * List of services
 */
@SuppressWarnings("serial")
public class CalvevelBlockServiceList extends ArrayList<CalvevelBlockService> implements Parcelable, Serializable {
	public enum ASPECT {
		ONE_COLUMN, TWO_COLUMNS;
	}

	private ASPECT mAspect;

	public CalvevelBlockServiceList(BlockServicesProtos.BlockServices services) {

		// Only ONE_COLUMN and TWO_COLUMNS set the aspect; a missing or any other proto value
		// leaves it null.
		if (services.hasAspect()) {
			switch (services.getAspect()) {
			case ONE_COLUMN:
				mAspect = ASPECT.ONE_COLUMN;
				break;
			case TWO_COLUMNS:
				mAspect = ASPECT.TWO_COLUMNS;
				break;
			default:
				break;
			}
		}

		// Services are appended in proto order, each wrapped as a CalvevelBlockService.
		for (BlockServiceItemProtos.BlockServiceItem serviceItem : services.getServicesList()) {
			this.add(new CalvevelBlockService(serviceItem));
		}

	}

	public ASPECT getAspect() {
		return mAspect;
	}

	/*** Implementation of Parcelable ***/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The aspect, the service elements and ArrayList.modCount are written.
		dest.writeInt(mAspect == null ? -1 : mAspect.ordinal());
		// writeList stores each element with its type, so readList can rebuild it.
		dest.writeList(this);
		dest.writeInt(modCount);
	}

	/**
	 * Private constructor for the CREATOR
	 * 
	 * @param in
	 *            the parcel that holds the object
	 */
	private CalvevelBlockServiceList(Parcel in) {
		int intAspect = in.readInt();
		// -1 restores a null aspect; any other number indexes ASPECT.values().
		mAspect = (intAspect == -1) ? null : ASPECT.values()[intAspect];
		// readList appends into this list, which is still empty here, using the service class
		// loader to rebuild each element.
		in.readList(this, CalvevelBlockService.class.getClassLoader());

		modCount = in.readInt();
	}

	public static final Parcelable.Creator<CalvevelBlockServiceList> CREATOR = new Parcelable.Creator<CalvevelBlockServiceList>() {
		@Override
		public CalvevelBlockServiceList createFromParcel(Parcel in) {
			return new CalvevelBlockServiceList(in);
		}

		@Override
		public CalvevelBlockServiceList[] newArray(int size) {
			return new CalvevelBlockServiceList[size];
		}
	};
}
