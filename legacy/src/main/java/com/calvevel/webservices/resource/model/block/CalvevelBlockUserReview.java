package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockUserReviewProtos;

import java.io.Serializable;

/**
 * Calvevel implementation of the Pages Jaunes user review.
 *
 */
public class CalvevelBlockUserReview implements Parcelable, Serializable {

    /**
     * The origin of the review.
     *
     */
    public enum TYPE {
        /**
         * Pages Jaunes user review.
         */
        PAGES_JAUNES
    }

    /**
     * The origin of the review.
     */
    private TYPE mType;

    /**
     * The name of the user who has created the review.
     */
    private String mUserName;

    /**
     * The review creation date.
     */
    private long mCreationDate;

    /**
     * The overall rate for this review.
     */
    private float mOverallRating;

    /**
     * The title of the review.
     */
    private String mTitle;

    /**
     * The comment of the review.
     */
    private String mComment;

    /**
     * The type stays null when the message carries no type or one other than EVROMEX; every
     * other field is copied as the message returns it, with no check.
     */
    public CalvevelBlockUserReview(final BlockUserReviewProtos.BlockUserReview pCalvevelBlockUserReview) {
        if (pCalvevelBlockUserReview.hasType()) {
            switch (pCalvevelBlockUserReview.getType()) {
                case EVROMEX:
                    mType = TYPE.PAGES_JAUNES;
                    break;
                default:
                    break;
            }
        }

        mUserName = pCalvevelBlockUserReview.getUserName();
        mCreationDate = pCalvevelBlockUserReview.getDateCreation();
        mOverallRating = pCalvevelBlockUserReview.getOverallRating();
        mTitle = pCalvevelBlockUserReview.getTitle();
        mComment = pCalvevelBlockUserReview.getComment();
    }

    public TYPE getType() {
        return mType;
    }

    public String getUserName() {
        return mUserName;
    }

    public long getCreationDate() {
        return mCreationDate;
    }

    public float getOverallRating() {
        return mOverallRating;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getComment() {
        return mComment;
    }

    @Override
    public int describeContents() {
        return 0 ;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 so the Parcel constructor can restore null; the order of
        // the writes must match the order of the reads there exactly.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeString(this.mUserName);
        dest.writeLong(this.mCreationDate);
        dest.writeFloat(this.mOverallRating);
        dest.writeString(this.mTitle);
        dest.writeString(this.mComment);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The stored ordinal indexes
     * TYPE.values(), so reordering or removing enum constants would corrupt or break parcels
     * written before the change.
     */
    private CalvevelBlockUserReview(final Parcel in) {
        final int tmpMTYPE = in.readInt() ;
        this.mType = tmpMTYPE == -1 ? null : TYPE.values()[tmpMTYPE];
        this.mUserName = in.readString();
        this.mCreationDate = in.readLong();
        this.mOverallRating = in.readFloat();
        this.mTitle = in.readString();
        this.mComment = in.readString();
    }


    /**
     * This {@link Parcelable#CREATOR} will be used for the Parcel operations.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<CalvevelBlockUserReview> CREATOR
            = new Parcelable.Creator<CalvevelBlockUserReview>() {
        @Override
        public CalvevelBlockUserReview createFromParcel(final Parcel in) {
            return new CalvevelBlockUserReview(in) ;
        }

        @Override
        public CalvevelBlockUserReview[] newArray(final int size) {
            return new CalvevelBlockUserReview[size];
        }
    };

    /**
     * Includes the user name, title and comment in full.
     */
    @Override
    public String toString() {
        return "CalvevelBlockUserReview{" +
                "mType=" + mType +
                ", mUserName='" + mUserName + '\'' +
                ", mCreationDate=" + mCreationDate +
                ", mOverallRating=" + mOverallRating +
                ", mTitle='" + mTitle + '\'' +
                ", mComment='" + mComment + '\'' +
                '}';
    }
}
