/*
 * Model of an image block made of an image URL, an optional link and an optional legend, copied
 * from a BlockImage protobuf message. The has...() methods treat both null and empty strings as
 * absent. The fields can be carried through a Parcel or Java serialization. equals and hashCode
 * compare all three strings, so instances can be used as keys or deduplicated in collections.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.BlockImageProtos;

import java.io.Serializable;

/**
 * Block object, containing an image URL with an optional link and legend.
 */
public class CalvevelBlockImage implements Parcelable, Serializable {

    /* Attributes */
    private String mUrl, mLink, mLegend;

    public CalvevelBlockImage(BlockImageProtos.BlockImage image) {
        // During construction all three fields are still null, so each has...() check returns
        // false and link, URL and legend are all copied from the message.
        if (!hasLink()) {
            this.mLink = image.getLink();
        }
        if (!hasUrl()) {
            this.mUrl = image.getUrl();
        }
        if (!hasLegend()) {
            this.mLegend = image.getLegend();
        }
    }

    /**********************************************************************************************/
    /* Image caracteristics                                                                       */
    /**********************************************************************************************/

    /**
     * Indicates whether the image is associated to a link
     * @return
     */
    public boolean hasLink() {
        // TextUtils.isEmpty counts both null and "" as empty, so a link of "" reports false here
        // even though getLink returns "".
        return !TextUtils.isEmpty(mLink);
    }

    /**
     * Gets the link associated to the image
     * @return
     */
    public String getLink() {
        return mLink;
    }

    /**
     * Indicates whether a URL was given for the image
     * @return
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(mUrl);
    }

    /**
     * Indicates whether a legend was given for the image
     * @return
     */
    public boolean hasLegend() {
        return !TextUtils.isEmpty(mLegend);
    }

    /**
     * Gets the image URL
     * @return
     */
    public String getUrl() {
        // Returned as stored, which may be null or empty; hasUrl tells which case applies.
        return mUrl;
    }

    /**
     * Gets the image legend (can be {@code null})
     * @return
     */
    public String getLegend() {
        return mLegend;
    }

    /**********************************************************************************************/
    /* Parcelable                                                                                 */
    /**********************************************************************************************/
    public static final Parcelable.Creator<CalvevelBlockImage> CREATOR =
            new Parcelable.Creator<CalvevelBlockImage>() {

        @Override
        public CalvevelBlockImage createFromParcel(Parcel in) {
            return new CalvevelBlockImage(in);
        }

        @Override
        public CalvevelBlockImage[] newArray(int size) {
            return new CalvevelBlockImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order url, link, legend must match the reads in the Parcel constructor.
        dest.writeString(mUrl);
        dest.writeString(mLink);
        dest.writeString(mLegend);
    }

    private CalvevelBlockImage(Parcel in) {
        mUrl = in.readString();
        mLink = in.readString();
        mLegend = in.readString();
    }

    /**********************************************************************************************/
    /* Tools                                                                                      */
    /**********************************************************************************************/

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes rather than using instanceof, so a subclass instance is never
        // equal to a plain CalvevelBlockImage.
        if (o == null || getClass() != o.getClass()) return false;

        CalvevelBlockImage that = (CalvevelBlockImage) o;

        // Null-safe comparison: two null URLs count as equal, and a null URL never equals a
        // non-null one; the same pattern covers link and legend.
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        if (mLink != null ? !mLink.equals(that.mLink) : that.mLink != null) return false;
        return !(mLegend != null ? !mLegend.equals(that.mLegend) : that.mLegend != null);

    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with the usual factor 31, with null contributing 0, so
        // objects that are equal under equals get the same hash.
        int result = mUrl != null ? mUrl.hashCode() : 0;
        result = 31 * result + (mLink != null ? mLink.hashCode() : 0);
        result = 31 * result + (mLegend != null ? mLegend.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CalvevelBlockImage{" +
                "mUrl='" + mUrl + '\'' +
                ", mLink='" + mLink + '\'' +
                ", mLegend='" + mLegend + '\'' +
                '}';
    }
}
