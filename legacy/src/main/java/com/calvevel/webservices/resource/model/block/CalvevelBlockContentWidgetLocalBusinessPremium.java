/*
 * Model of a premium widget block that holds a title, a date string and an optional kind taken
 * from the protobuf message. The constructor maps the protobuf enum onto the local TYPE enum. The
 * Parcel form stores that kind as an int ordinal, with -1 meaning "no type", so the write and read
 * sides depend on the declaration order of TYPE.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockContentWidgetLocalBusinessPremiumProtos;

import java.io.Serializable;

/**
 * Premium Content Widget
 */
public class CalvevelBlockContentWidgetLocalBusinessPremium implements Parcelable, Serializable {

    /**
     * Local copy of the protobuf premium kinds; the ordinals of these constants are what gets
     * written to a Parcel.
     */
    public enum TYPE {
        CURRENCY,
        PERCENTAGE,
        GIFT;
    }

    /* Attributes */
    private TYPE mType;
    private String mDate;
    private String mTitle;

    /**
     * Constructor
     * @param premium
     */
    public CalvevelBlockContentWidgetLocalBusinessPremium(BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium premium) {
        this.mTitle = premium.getTitle();
        this.mDate = premium.getDate();
        // When the message has no type, or its value matches none of the cases below, mType stays
        // null and getType returns null.
        if (premium.hasType()) {
            switch (premium.getType()) {
                case CURRENCY :
                    this.mType = TYPE.CURRENCY;
                    break;
                case PERCENTAGE :
                    this.mType = TYPE.PERCENTAGE;
                    break;
                case GIFT :
                    this.mType = TYPE.GIFT;
                    break;
            }
        }
    }


    /**
     * Gets premium type
     * @return
     */
    public TYPE getType() {
        return mType;
    }

    /**
     * Gets date
     * @return
     */
    public String getDate() {
        return mDate;
    }

    /**
     * Gets title
     * @return
     */
    public String getTitle() {
        return mTitle;
    }

    /**********************************************************************************************/
    /* Parcelable implementation                                                                  */
    /**********************************************************************************************/
    public static final Creator<CalvevelBlockContentWidgetLocalBusinessPremium> CREATOR = new Creator<CalvevelBlockContentWidgetLocalBusinessPremium>() {
        @Override
        public CalvevelBlockContentWidgetLocalBusinessPremium createFromParcel(Parcel in) {
            return new CalvevelBlockContentWidgetLocalBusinessPremium(in);
        }

        @Override
        public CalvevelBlockContentWidgetLocalBusinessPremium[] newArray(int size) {
            return new CalvevelBlockContentWidgetLocalBusinessPremium[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1; otherwise the ordinal is written, for example PERCENTAGE
        // becomes 1.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeString(mDate);
        dest.writeString(mTitle);
    }

    private CalvevelBlockContentWidgetLocalBusinessPremium(Parcel in) {
        int tmpType = in.readInt();
        // Reverses the encoding: -1 gives null, and 1 gives TYPE.values()[1], which is PERCENTAGE.
        // Inserting or reordering TYPE constants would therefore map previously written ordinals
        // to different kinds.
        this.mType = tmpType == -1 ? null : TYPE.values()[tmpType];
        this.mDate = in.readString();
        this.mTitle = in.readString();
    }
}
