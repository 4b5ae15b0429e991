/*
 * Holds a line style, made of color and mode strings plus an integer uid, taken from its protobuf
 * message and transferable through an Android Parcel. Color and mode are kept as the raw strings
 * the message carries, with no parsing here.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.LineStyleProtos;

public class CalvevelLineStyle implements Parcelable {

    private final String mColor;
    private final String mMode;
    /**
     * Not final, unlike the other fields, but no method in this class reassigns it after
     * construction.
     */
    private int mUid;

    public CalvevelLineStyle(final LineStyleProtos.LineStyle lineStyle) {
        mColor = lineStyle.getColor();
        mMode = lineStyle.getMode();
        mUid = lineStyle.getUid();
    }

    public String getMode() {
        return mMode;
    }

    public String getColor() {
        return mColor;
    }

    public int getUid() {
        return mUid;
    }

    @Override
    public String toString() {
        return "CalvevelLineStyle{" + "mColor='" + mColor + '\'' + ", mMode='" + mMode + '\'' + ", mUid=" + mUid + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the private Parcel constructor: color, mode, then uid.
        dest.writeString(mColor);
        dest.writeString(mMode);
        dest.writeInt(mUid);
    }

    private CalvevelLineStyle(final Parcel in) {
        mColor = in.readString();
        mMode = in.readString();
        mUid = in.readInt();
    }

    public static final Parcelable.Creator<CalvevelLineStyle> CREATOR = new Parcelable.Creator<CalvevelLineStyle>() {
        @Override
        public CalvevelLineStyle createFromParcel(final Parcel in) {
            return new CalvevelLineStyle(in);
        }

        @Override
        public CalvevelLineStyle[] newArray(final int size) {
            return new CalvevelLineStyle[size];
        }
    };
}
