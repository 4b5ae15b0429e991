/*
 * Holds one selectable choice of a filter (id, label, icon, description and a selected flag),
 * built from its protobuf message, copied from another instance, or rebuilt from an Android
 * Parcel. The selected flag is the only field that changes after construction. It starts false
 * when built from protobuf, and the multiple-choice filter reads it when it joins the ids of
 * selected values into request parameters.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.FilterChoiceValueProtos;

public class CalvevelFilterChoiceValue implements Parcelable {

    private String mId;
    private String mLabel;
    private String mIcon;
    private String mDescription;
    /**
     * Never set from protobuf, so it defaults to false until setSelected is called.
     */
    private boolean mSelected;

    public CalvevelFilterChoiceValue(final FilterChoiceValueProtos.FilterChoiceValue filter) {
        mId = filter.getId();
        mLabel = filter.getLabel();
        mIcon = filter.getIcon();
        mDescription = filter.getDescriptionString();
    }

    /**
     * Copies every field, including the selected flag, so a copy starts with the same selection;
     * later setSelected calls on either object do not affect the other.
     */
    public CalvevelFilterChoiceValue(final CalvevelFilterChoiceValue filter) {
        mId = filter.mId;
        mLabel = filter.mLabel;
        mIcon = filter.mIcon;
        mDescription = filter.mDescription;
        mSelected = filter.mSelected;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getIcon() {
        return mIcon;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(final boolean selected) {
        mSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mId);
        dest.writeString(mLabel);
        dest.writeString(mIcon);
        dest.writeString(mDescription);
        // The flag is written as the int 1 or 0, and the Parcel constructor must read the five
        // fields back in this same order.
        dest.writeInt(mSelected ? 1 : 0);
    }

    protected CalvevelFilterChoiceValue(final Parcel in) {
        mId = in.readString();
        mLabel = in.readString();
        mIcon = in.readString();
        mDescription = in.readString();
        // Any stored value other than 1 reads back as false.
        mSelected = in.readInt() == 1 ? true : false;
    }

    public static final Parcelable.Creator<CalvevelFilterChoiceValue> CREATOR = new Parcelable.Creator<CalvevelFilterChoiceValue>() {
        @Override
        public CalvevelFilterChoiceValue createFromParcel(final Parcel in) {
            return new CalvevelFilterChoiceValue(in);
        }

        @Override
        public CalvevelFilterChoiceValue[] newArray(final int size) {
            return new CalvevelFilterChoiceValue[size];
        }
    };

    @Override
    public String toString() {
        return "CalvevelFilterChoiceValue{" + "mId='" + mId + '\'' + ", mLabel='" + mLabel + '\'' + ", mIcon='" + mIcon + '\'' + ", mDescription='" + mDescription + '\'' + ", mSelected=" + mSelected + '}';
    }
}
