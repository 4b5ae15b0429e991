/*
 * Holds one transport-mode group read from JSON: an id, a label, a recommended flag, the position
 * the caller supplies and the list of mode codes it covers. Callers test whether a mode code
 * belongs to it with hasTransportMode or containTransportMode. Groups travel by Parcel or Java
 * serialization; hashCode uses only the id and the mode list, and equals checks the recommended
 * flag as well.
 */
package com.calvevel.webservices.resource.model.dao.multipath;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultiPathTransportModeGroup implements Parcelable, Serializable {
	private final static String KEY_INFO_TRANSPORT_MODES = "info";
	private final static String KEY_RECOMMENDED = "recommended";
	private final static String KEY_TRANSPORT_MODES = "transport_modes";
	private final static String KEY_LABEL = "label";
	private final static String KEY_ID = "id";

	private final String mId;
	private final String mLabel;
	private final String[] mPossibleTransportModes;
	private final boolean mIsRecommended;
	private final int mIndex;
	private final String mInfoTransportMode;

	/**
	 * index is not read from the JSON but stored as given. A missing transport_modes array gives a
	 * zero-length array, so the mode list is never null after this constructor.
	 */
	public MultiPathTransportModeGroup(final JSONObject transportModeGroup, int index) {
		mId = JsonResourceUtils.getString(transportModeGroup, KEY_ID);
		mLabel = JsonResourceUtils.getString(transportModeGroup, KEY_LABEL);
		mIndex = index;
		JSONArray possibilitiesJSON = transportModeGroup.optJSONArray(KEY_TRANSPORT_MODES);
		int size = possibilitiesJSON != null ? possibilitiesJSON.length() : 0;
		mPossibleTransportModes = new String[size];
		for (int i = 0; i < size; i++) {
			mPossibleTransportModes[i] = possibilitiesJSON.optString(i, null);
		}
		mIsRecommended = transportModeGroup.optBoolean(KEY_RECOMMENDED);
		mInfoTransportMode = JsonResourceUtils.getString(transportModeGroup, KEY_INFO_TRANSPORT_MODES);
	}

	public String getLabel() {
		return mLabel;
	}

	public String getId() {
		return mId;
	}

	public boolean isRecommended() {
		return mIsRecommended;
	}

	public String[] getPossibleTransportModes() {
		return mPossibleTransportModes;
	}

	public String getInfoTransportMode() {
		return mInfoTransportMode;
	}

	/**
	 * Linear search for an exact, case-sensitive match; the null check on the array makes an
	 * absent list return false.
	 */
	public boolean hasTransportMode(String pTransportMode) {
		if (mPossibleTransportModes != null) {
			for (String transportMode : mPossibleTransportModes) {
				if (transportMode.equals(pTransportMode)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mId);
		dest.writeString(mLabel);
		// The flag is stored as 1 or 0 and read back as true for any non-zero int; the order of
		// the six values must match the Parcel constructor.
		dest.writeInt(mIsRecommended ? 1 : 0);
		dest.writeStringArray(mPossibleTransportModes);
		dest.writeInt(mIndex);
		dest.writeString(mInfoTransportMode);
	}

	public static final Parcelable.Creator<MultiPathTransportModeGroup> CREATOR = new Parcelable.Creator<MultiPathTransportModeGroup>() {
		public MultiPathTransportModeGroup createFromParcel(Parcel in) {
			return new MultiPathTransportModeGroup(in);
		}

		public MultiPathTransportModeGroup[] newArray(int size) {
			return new MultiPathTransportModeGroup[size];
		}
	};

	private MultiPathTransportModeGroup(Parcel in) {
		mId = in.readString();
		mLabel = in.readString();
		mIsRecommended = in.readInt() != 0;
		mPossibleTransportModes = in.createStringArray();
		mIndex = in.readInt();
		mInfoTransportMode = in.readString();
	}

	/**
	 * Ignores label, index and info text, so groups at different positions with the same id, flag
	 * and modes are equal; Arrays.equals compares the mode lists element by element, in order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MultiPathTransportModeGroup that = (MultiPathTransportModeGroup) o;
		return mIsRecommended == that.mIsRecommended && (mId != null ? mId.equals(that.mId) : that.mId == null) && Arrays.equals(mPossibleTransportModes,
				that.mPossibleTransportModes);
	}

	@Override
	public int hashCode() {
		return 31 * (mId != null ? mId.hashCode() : 0) +
				(mPossibleTransportModes != null ? Arrays.hashCode(mPossibleTransportModes) : 0);
	}

	/**
	 * Same search as hasTransportMode, stopping at the first match, but it iterates the array
	 * without a null check.
	 */
	public boolean containTransportMode(String transportMode) {
		boolean result = false;
		for (String modeCode : mPossibleTransportModes) {
			if (modeCode.equals(transportMode)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public int getIndex() {
		return mIndex;
	}
}
