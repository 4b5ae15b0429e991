/*
 * Describes one resolution level of an indoor panorama: a pixel size from a closed set of
 * Resolution constants, the number of child tiles per side at that size, and a URL template for
 * fetching its tiles. getInstance turns a pixel size into a known Resolution or throws, and
 * instances sort by that constant's enum order, which runs from 128x128 up to 1024x1024. A
 * descriptor can cross process boundaries through an Android Parcel, written as the resolution
 * ordinal (or -1 for null) followed by the URL template.
 */
package com.calvevel.panoramic;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IndoorLevelDescriptor implements Parcelable, Serializable, Comparable<IndoorLevelDescriptor> {

    enum Resolution {

        IndoorResolution128x128(1, 1, 128, 128),
        IndoorResolution512x512(1, 1, 512, 512),
        IndoorResolution1024x1024(2, 2, 1024, 1024);

        private int childCountWidth;
        private int childCountHeight;
        private int pixelWidth;
        private int pixelHeight;

        Resolution(int childCountWidth, int childCountHeight, int pixelWidth, int pixelHeight) {
            this.childCountWidth = childCountWidth;
            this.childCountHeight = childCountHeight;
            this.pixelWidth = pixelWidth;
            this.pixelHeight = pixelHeight;
        }

        /**
         * Scans every constant and returns the first whose width and height both match exactly;
         * for example 512x512 yields IndoorResolution512x512, while 512x1024 throws
         * IllegalArgumentException.
         */
        public static Resolution find(int pixelWidth, int pixelHeight) {
            for (Resolution resolution : Resolution.values()) {
                if (pixelWidth == resolution.pixelWidth && pixelHeight == resolution.pixelHeight) return resolution;
            }
            throw new IllegalArgumentException(String.format("Unknown indoor resolution %dx%d", pixelWidth, pixelHeight));
        }
    }

    private Resolution resolution = Resolution.values()[0];
    private String templatizedUrl;

    public static IndoorLevelDescriptor getInstance(int pixelWidth, int pixelHeight, String templatizedUrl) {
        Resolution resolution = Resolution.find(pixelWidth, pixelHeight);
        return new IndoorLevelDescriptor(resolution, templatizedUrl);
    }

    public IndoorLevelDescriptor(Resolution resolution, String templatizedUrl) {
        this.resolution = resolution;
        this.templatizedUrl = templatizedUrl;
    }

    public Resolution getEnum() {
        return resolution;
    }

    public int getChildCountWidth() {
        return resolution.childCountWidth;
    }

    public int getChildCountHeight() {
        return resolution.childCountHeight;
    }

    public String getTemplatizedUrl() {
        return templatizedUrl;
    }


    //*** Enable this to be sorted by ascending resolution ***
    @Override
    public int compareTo(IndoorLevelDescriptor another) {
        // Subtracts enum ordinals, so a 128x128 level compared with a 1024x1024 level gives 0 - 2
        // = -2 and sorts first.
        return resolution.ordinal() - another.resolution.ordinal();
    }

    public static final Parcelable.Creator<IndoorLevelDescriptor> CREATOR = new Parcelable.Creator<IndoorLevelDescriptor>() {
        public IndoorLevelDescriptor createFromParcel(Parcel in) {
            return new IndoorLevelDescriptor(in);
        }

        public IndoorLevelDescriptor[] newArray(int size) {
            return new IndoorLevelDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The ordinal is written before the URL, and the Parcel constructor below must read them
        // back in this same order.
        out.writeInt(resolution == null ? -1 : resolution.ordinal());
        out.writeString(templatizedUrl);
    }

    private IndoorLevelDescriptor(Parcel in) {
        int temp = in.readInt();
        // Any value other than -1 is used as an index into values(), so the enum's constant order
        // must match on the writing and reading sides.
        this.resolution = temp == -1 ? null : Resolution.values()[temp];
        this.templatizedUrl = in.readString();
    }

}
