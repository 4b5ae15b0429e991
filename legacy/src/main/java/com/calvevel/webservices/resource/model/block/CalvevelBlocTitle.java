/*
 * Immutable model of a title block that holds a title and an illustration URL copied from a
 * BlockTitle protobuf message. It can be passed between Android components through Parcel, using
 * the private Parcel constructor and CREATOR, or through Java serialization, since both fields are
 * plain strings.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockTitleProtos;

import java.io.Serializable;

/**
 * Block containing a title and an illustration for it.
 */
public class CalvevelBlocTitle implements Parcelable, Serializable {

    /* Attributes */
    private String mTitle, mIllustrationUrl;

    /**
     * Constructor
     * @param blockTitle
     */
    public CalvevelBlocTitle(BlockTitleProtos.BlockTitle blockTitle) {
        // Both values are read once here; after this no method changes them, so the object only
        // carries data.
        this.mTitle = blockTitle.getTitle();
        this.mIllustrationUrl = blockTitle.getIllustrationURL();
    }

    /**
     * Gets title
     * @return
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Gets illustration URL. can be null
     * @return
     */
    public String getIllustrationUrl() {
        return mIllustrationUrl;
    }

    /**********************************************************************************************/
    /* Parcelable implementation                                                                  */
    /**********************************************************************************************/
    public static final Parcelable.Creator<CalvevelBlocTitle> CREATOR =
            new Parcelable.Creator<CalvevelBlocTitle>() {

        @Override
        public CalvevelBlocTitle createFromParcel(Parcel in) {
            // Delegates to the private Parcel constructor, which must read fields in the same
            // order that writeToParcel wrote them.
            return new CalvevelBlocTitle(in);
        }

        @Override
        public CalvevelBlocTitle[] newArray(int size) {
            return new CalvevelBlocTitle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title first and then URL; the Parcel constructor reads them back in this exact
        // order, so adding or reordering a field must change both places together.
        dest.writeString(mTitle);
        dest.writeString(mIllustrationUrl);
    }

    /**
     * Only reachable through CREATOR, so a Parcel-built instance skips the protobuf and takes
     * whatever strings the Parcel holds, nulls included.
     */
    private CalvevelBlocTitle(Parcel in) {
        this.mTitle = in.readString();
        this.mIllustrationUrl = in.readString();
    }

    /**********************************************************************************************/
    /* Tools                                                                                      */
    /**********************************************************************************************/

    @Override
    public String toString() {
        return "CalvevelBlocTitle{" +
                "mTitle='" + mTitle + '\'' +
                ", mIllustrationUrl='" + mIllustrationUrl + '\'' +
                '}';
    }
}
