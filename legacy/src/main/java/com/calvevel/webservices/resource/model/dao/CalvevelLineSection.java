/*
 * Holds one section of a polyline style as three ints (a from index, a to index and a line style
 * UID) copied from the protobuf section message and passed between Android components in a Parcel.
 * All fields are final, so an instance never changes after construction.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.PolylineStyleProtos;

public class CalvevelLineSection implements Parcelable {

    /**
     * There is no check that mFromIndex is at most mToIndex; values are stored exactly as the
     * message gives them.
     */
    private final int mFromIndex;
    private final int mToIndex;
    private final int mLineStyleUID;

    public CalvevelLineSection(final PolylineStyleProtos.PolylineStyle.Section section) {
        mFromIndex = section.getFromIndex();
        mToIndex = section.getToIndex();
        mLineStyleUID = section.getLineStyleUID();
    }

    public int getFromIndex() {
        return mFromIndex;
    }

    public int getToIndex() {
        return mToIndex;
    }

    public int getLineStyleUID() {
        return mLineStyleUID;
    }

    @Override
    public String toString() {
        return "CalvevelLineSection{" + "mFromIndex=" + mFromIndex + ", mToIndex=" + mToIndex + ", mLineStyleUID=" + mLineStyleUID + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The private Parcel constructor reads the three ints back in this same order, and CREATOR
        // is the only way to rebuild an instance from a Parcel.
        dest.writeInt(mFromIndex);
        dest.writeInt(mToIndex);
        dest.writeInt(mLineStyleUID);
    }

    private CalvevelLineSection(final Parcel in) {
        mFromIndex = in.readInt();
        mToIndex = in.readInt();
        mLineStyleUID = in.readInt();
    }

    public static final Parcelable.Creator<CalvevelLineSection> CREATOR = new Parcelable.Creator<CalvevelLineSection>() {
        @Override
        public CalvevelLineSection createFromParcel(final Parcel in) {
            return new CalvevelLineSection(in);
        }

        @Override
        public CalvevelLineSection[] newArray(final int size) {
            return new CalvevelLineSection[size];
        }
    };

}
