/*
 * Holds one VDE result as six strings copied from a protobuf VDEResponse, and carries it between
 * Android components through Parcel or Java serialization. exists() reports whether the result is
 * usable, and onDestroy() clears every field, after which exists() returns false.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.VDEResponseProtos;

import java.io.Serializable;

/**
 * Class to hold a VDE result
 */

public class CalvevelVDE implements Parcelable, Serializable {

    /**
     * Rebuilds instances through the private Parcel constructor, whose read order must match
     * writeToParcel.
     */
    public static final Creator<CalvevelVDE> CREATOR = new Creator<CalvevelVDE>() {
        @Override
        public CalvevelVDE createFromParcel(final Parcel in) {
            return new CalvevelVDE(in);
        }

        @Override
        public CalvevelVDE[] newArray(final int size) {
            return new CalvevelVDE[size];
        }
    };

    private String mTitle;
    private String mTrackingUrl;
    private String mButtonLabel;
    private String mImageUrl;
    private String mParagraph;
    private String mAppId;

    /**
     * Copies each field once; protobuf string getters return an empty string, not null, for fields
     * the response leaves unset.
     */
    public CalvevelVDE(final VDEResponseProtos.VDEResponse pVDE) {
        mTitle = pVDE.getTitle();
        mTrackingUrl = pVDE.getTrackingUrl();
        mButtonLabel = pVDE.getButtonLabel();
        mImageUrl = pVDE.getImageUrl();
        mParagraph = pVDE.getParagraph();
        mAppId = pVDE.getAppId();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTrackingUrl() {
        return mTrackingUrl;
    }

    public String getButtonLabel() {
        return mButtonLabel;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getParagraph() {
        return mParagraph;
    }

    public String getAppId() {
        return mAppId;
    }

    /**
     * True only when the tracking URL is neither null nor empty, since TextUtils.isEmpty treats
     * both as empty; a response without a tracking URL, or an object after onDestroy(), reports
     * false.
     */
    public boolean exists() {
        return !TextUtils.isEmpty(mTrackingUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CalvevelVDE{" +
                "mTitle='" + mTitle + '\'' +
                ", mTrackingUrl='" + mTrackingUrl + '\'' +
                ", mButtonLabel='" + mButtonLabel + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mParagraph='" + mParagraph + '\'' +
                ", mAppId='" + mAppId + '\'' +
                '}';
    }

    /**
     * Writes the six strings in a fixed order, title first and app id last; the Parcel constructor
     * reads them back by position, so reordering one side alone shifts every field.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(mTitle);
        parcel.writeString(mTrackingUrl);
        parcel.writeString(mButtonLabel);
        parcel.writeString(mImageUrl);
        parcel.writeString(mParagraph);
        parcel.writeString(mAppId);
    }

    private CalvevelVDE(final Parcel in) {
        mTitle = in.readString();
        mTrackingUrl = in.readString();
        mButtonLabel = in.readString();
        mImageUrl = in.readString();
        mParagraph = in.readString();
        mAppId = in.readString();
    }

    /**
     * Drops all field references, so every getter returns null afterwards.
     */
    public void onDestroy() {
        mTitle = null;
        mTrackingUrl = null;
        mButtonLabel = null;
        mImageUrl = null;
        mParagraph = null;
        mAppId = null;
    }
}
