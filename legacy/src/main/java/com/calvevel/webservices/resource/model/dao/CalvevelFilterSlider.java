/*
 * Models a single-handle range filter whose bounds, unit and description come from protobuf, plus
 * one mutable selected value that starts at the maximum. fillRequestParameters turns that value
 * into a min/max pair only when it has been moved below the maximum, so an untouched slider adds
 * nothing to the request. Copy and Parcel construction carry the selected value along with the
 * fixed fields.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.FilterSliderProtos;
import com.calvevel.resource.proto.PoiFilterProtos;

import java.util.HashMap;

public class CalvevelFilterSlider extends CalvevelPoiFilter {

    private final String mDescription;
    private final float mMin;
    private final float mMax;
    private final String mUnit;

    private final String mMinParameter;
    private final String mMaxParameter;

    /**
     * The only mutable state; setSelectedValue stores any float without clamping it to mMin..mMax.
     */
    private float mSelectedValue;

    public CalvevelFilterSlider(final PoiFilterProtos.PoiFilter filter) {
        super(filter);
        FilterSliderProtos.FilterSlider sliderFilter = filter.getFilterSlider();
        mDescription = sliderFilter.getDescriptionString();
        mMin = sliderFilter.getMin();
        mMax = sliderFilter.getMax();
        mUnit = sliderFilter.getUnit();
        mMinParameter = sliderFilter.getMinParameter();
        mMaxParameter = sliderFilter.getMaxParameter();
        // Starting at the maximum makes a fresh slider count as unset in fillRequestParameters.
        mSelectedValue = mMax;
    }

    public CalvevelFilterSlider(final CalvevelFilterSlider otherSlider) {
        super(otherSlider);
        mDescription = otherSlider.mDescription;
        mMin = otherSlider.mMin;
        mMax = otherSlider.mMax;
        mUnit = otherSlider.mUnit;
        mMinParameter = otherSlider.mMinParameter;
        mMaxParameter = otherSlider.mMaxParameter;
        mSelectedValue = otherSlider.mSelectedValue;
    }

    public float getMin() {
        return mMin;
    }

    public float getMax() {
        return mMax;
    }

    public String getUnit() {
        return mUnit;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getSelectedValue() {
        return mSelectedValue;
    }

    public void setSelectedValue(final float selectedValue) {
        mSelectedValue = selectedValue;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parent fields go first, and the Parcel constructor reads the seven values below back in
        // exactly this order, with floats and strings interleaved.
        super.writeToParcel(dest, flags);
        dest.writeString(mDescription);
        dest.writeFloat(mMin);
        dest.writeFloat(mMax);
        dest.writeString(mUnit);

        dest.writeString(mMinParameter);
        dest.writeString(mMaxParameter);

        dest.writeFloat(mSelectedValue);
    }

    protected CalvevelFilterSlider(final Parcel in) {
        super(in);
        mDescription = in.readString();
        mMin = in.readFloat();
        mMax = in.readFloat();
        mUnit = in.readString();

        mMinParameter = in.readString();
        mMaxParameter = in.readString();

        mSelectedValue = in.readFloat();
    }

    public static final Parcelable.Creator<CalvevelFilterSlider> CREATOR = new Parcelable.Creator<CalvevelFilterSlider>() {
        @Override
        public CalvevelFilterSlider createFromParcel(final Parcel in) {
            return new CalvevelFilterSlider(in);
        }

        @Override
        public CalvevelFilterSlider[] newArray(final int size) {
            return new CalvevelFilterSlider[size];
        }
    };

    @Override
    public String toString() {
        return "CalvevelFilterSlider{" + "mDescription='" + mDescription + '\'' + ", mMin=" + mMin + ", mMax=" + mMax + ", mUnit='" + mUnit + '\'' + ", minParameter='" + mMinParameter + '\'' + ", maxParameter='" + mMaxParameter
                + '\'' + ", mSelectedValue=" + mSelectedValue + '}';
    }

    @Override
    public void fillRequestParameters(@NonNull final HashMap<String, String> params) {
        // The test is strictly below the maximum. With min 0, max 50 and selected 20, it puts
        // "0.0" under the min key and "20.0" under the max key; a selected value of 50 adds
        // neither key.
        if (mSelectedValue < mMax) {
            // The lower bound sent is always the configured minimum, never a second user choice.
            params.put(mMinParameter, Float.toString(mMin));
            params.put(mMaxParameter, Float.toString(mSelectedValue));
        }
    }
}
