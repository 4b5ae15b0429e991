package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.PoiFilterProtos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Super class representing the different types of filters.
 */
public abstract class CalvevelPoiFilter implements Parcelable {
	public final static String COMBOBOX = "combobox";
	public final static String SLIDER = "slider";
	public final static String DATEPICKER = "datepicker";
	public final static String MULTIDATEPICKER = "multidatepicker";
	public final static String MULTICOMBOBOX = "multicombobox";
	public final static String CHECKBOX = "checkbox";
	public final static String BRANDS = "Marques";
	public final static String MOSAIC = "mosaic";

	/**
	 * Create a PoiFilter, can return null if the filter type is not handled.
	 * @param filter A CalvevelPoiFilter to clone
	 */
	public static CalvevelPoiFilter createPoiFilter(CalvevelPoiFilter filter) {
		CalvevelPoiFilter newPoiFilter;
		// The switch compares the stored type string, which holds the protobuf enum name, so these
		// constants must match those names exactly; a null type throws here.
		switch (filter.getType()) {
		case COMBOBOX:
		case MULTICOMBOBOX:
			newPoiFilter = new CalvevelFilterMultipleChoice((CalvevelFilterMultipleChoice) filter);
			break;
		case SLIDER:
			newPoiFilter = new CalvevelFilterSlider((CalvevelFilterSlider) filter);
			break;
		case DATEPICKER:
			// Date picker filters are never copied; callers get null just as for an unknown type.
			newPoiFilter = null;
			break;
		case MULTIDATEPICKER:
			newPoiFilter = new CalvevelFilterMultiDatePicker((CalvevelFilterMultiDatePicker) filter);
			break;
		case CHECKBOX:
			newPoiFilter = new CalvevelFilterCheckbox((CalvevelFilterCheckbox) filter);
			break;
		case MOSAIC:
			newPoiFilter = new CalvevelFilterMosaic((CalvevelFilterMosaic) filter);
			break;
		default:
			newPoiFilter = null;
			break;
		}
		return newPoiFilter;
	}

	/**
	 * Create a PoiFilter, can return null if the filter type is not handled.
	 * @param poiFilter The protobuf filter to convert
	 */
	public static CalvevelPoiFilter createPoiFilter(PoiFilterProtos.PoiFilter poiFilter) {
		CalvevelPoiFilter newPoiFilter;
		// There is no datepicker case, so a single date picker from the protobuf yields null, like
		// any other unhandled type.
		switch (poiFilter.getType()) {
		case combobox:
		case multicombobox:
			newPoiFilter = new CalvevelFilterMultipleChoice(poiFilter);
			break;
		case checkbox:
			newPoiFilter = new CalvevelFilterCheckbox(poiFilter);
			break;
		case slider:
			newPoiFilter = new CalvevelFilterSlider(poiFilter);
			break;
		case multidatepicker:
			newPoiFilter = new CalvevelFilterMultiDatePicker(poiFilter);
			break;
		case mosaic:
			newPoiFilter = new CalvevelFilterMosaic(poiFilter);
			break;
		default:
			newPoiFilter = null;
			break;
		}

		return newPoiFilter;
	}

	/**
	 * Fill the HashMap of parameters needed at the HTTP request with the filter settings.
	 * Must be implemented in each extended classes of CalvevelPoiFilter to add the different filter type logic.
	 *
	 * @param requestParams HashMap containing all the parameters needed to be edited at the HTTP request.
	 */
	public abstract void fillRequestParameters(@NonNull final HashMap<String,String> requestParams);

	/** Name of the type of filter */
	private final String mType;

	/** Sub label of the filter */
	protected final String mSubLabel;

	/** Label of the filter */
	protected final String mLabel;

	/** Flag indicating whether the user explicitly used that filter */
	protected boolean isUsedByUser;

	/**
	 * The type is stored as the protobuf enum constant name, which is what the string switch in
	 * the copy factory matches against.
	 */
	public CalvevelPoiFilter(PoiFilterProtos.PoiFilter proto) {
		mType = proto.getType().name();
		mLabel = proto.getLabel();
		mSubLabel = proto.getSublabel();
		isUsedByUser = false; // Explicitly tell this was not used by the user.
	}

	/**
	 * Copy constructor used by createPoiFilter; subclasses copy their own settings on top of these
	 * fields.
	 */
	public CalvevelPoiFilter(CalvevelPoiFilter poiFilter) {
		mType = poiFilter.mType;
		mLabel = poiFilter.mLabel;
		mSubLabel = poiFilter.mSubLabel;
		isUsedByUser = poiFilter.isUsedByUser;
	}

	/**
	 * Equality requires the same concrete class and equal type, label and sub label; isUsedByUser
	 * is ignored, so a touched and an untouched filter compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;

		if (this == o) {
			result = true;
		} else if (o != null && getClass() == o.getClass()) {
			CalvevelPoiFilter that = (CalvevelPoiFilter) o;

			result = mType != null ? mType.equals(that.mType) : that.mType == null;
			if (result) {
				result = mLabel != null ? mLabel.equals(that.mLabel) : that.mLabel == null;
			}
			if (result) {
				result = mSubLabel != null ? mSubLabel.equals(that.mSubLabel) : that.mSubLabel == null;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		// The type is left out of the hash; that is still consistent with equals, because equal
		// filters always share label and sub label.
		int result = mLabel != null ? mLabel.hashCode() : 0;
		result = 31 * result + (mSubLabel != null ? mSubLabel.hashCode() : 0);
		return result;
	}

	public String getType() {
		return mType;
	}

	public String getLabel() {
		return mLabel;
	}

	public String getSubLabel() {
		return mSubLabel;
	}

	/** Indicate that the filter was edited by the user. */
	public void setIsUsedByUser(final boolean usedByUser) {
		isUsedByUser = usedByUser;
	}

	/** Indicate that the user changed the filter settings at least once. */
	public boolean isUsedByUser() {
		return isUsedByUser;
	}

	/** Return true if this filter is a CalvevelFilterMultipleChoice representing the Brand of the POI */
	public boolean isBrandFilter() {
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mType);
		dest.writeString(mLabel);
		dest.writeString(mSubLabel);
		dest.writeInt(isUsedByUser ? 1 : 0);
	}

	protected CalvevelPoiFilter(Parcel in) {
		this.mType = in.readString();
		this.mLabel = in.readString();
		this.mSubLabel = in.readString();
		// Only 1 means true; any other int read back is false.
		this.isUsedByUser = in.readInt() == 1;
	}

	@Override
	public String toString() {
		return "CalvevelPoiFilter{" +
				"mType='" + mType + '\'' +
				", mLabel='" + mLabel + '\'' +
				", mSubLabel='" + mSubLabel + '\'' +
				", isUsedByUser=" + isUsedByUser +
				'}';
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface FilterType {
	}
}
