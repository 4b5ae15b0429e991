/*
 * Model of an image list block for a place. It keeps three things from the BlockImageList protobuf
 * message: a list of raw URL strings, a list of CalvevelBlockImage objects built from the
 * message's images, and a rotate flag. Both lists are created in the constructor and the getters
 * return them directly, so changes a caller makes to a returned list also change this object.
 */
package com.calvevel.webservices.resource.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.BlockImageListProtos;
import com.calvevel.resource.proto.BlockImageProtos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Block list of image corresponding to a place.
 */
public class CalvevelBlockImageList implements Parcelable, Serializable {

    /* Attributes */
    private ArrayList<String> mUrlList;
    private ArrayList<CalvevelBlockImage> mBlockImageList;
    private boolean mRotate;

    /**
     * Constructor
     * @param blockImageList
     */
    public CalvevelBlockImageList(BlockImageListProtos.BlockImageList blockImageList) {
        // Both lists are always created, so they are empty rather than null when the message has
        // no entries.
        this.mUrlList = new ArrayList<>();
        this.mBlockImageList = new ArrayList<>();

        for (String urlList : blockImageList.getUrlsList()) {
            this.mUrlList.add(urlList);
        }

        for (BlockImageProtos.BlockImage blockImage : blockImageList.getImagesList()) {
            // Each protobuf image is wrapped in its own CalvevelBlockImage, keeping the message
            // order.
            this.mBlockImageList.add(new CalvevelBlockImage(blockImage));
        }

        // An absent rotate field is treated as false, not as whatever default getRotate returns.
        this.mRotate = blockImageList.hasRotate() && blockImageList.getRotate();
    }

    /**
     * Gets the list of images url
     * @return
     */
    public ArrayList<String> getUrlList() {
        return mUrlList;
    }

    /**
     * Indicates whether pictures are rotating
     * @return
     */
    public boolean isRotating () {
        return mRotate;
    }

    /**
     * Gets the list of images
     * @return
     */
    public ArrayList<CalvevelBlockImage> getBlockImageList() {
        return  mBlockImageList;
    }

    /**********************************************************************************************/
    /* Parcelable implementation                                                                  */
    /**********************************************************************************************/
    public static final Parcelable.Creator<CalvevelBlockImageList> CREATOR =
            new Parcelable.Creator<CalvevelBlockImageList>() {

        @Override
        public CalvevelBlockImageList createFromParcel(Parcel in) {
            return new CalvevelBlockImageList(in);
        }

        @Override
        public CalvevelBlockImageList[] newArray(int size) {
            return new CalvevelBlockImageList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists go through Java serialization, so the CalvevelBlockImage elements rely on their
        // Serializable form rather than their Parcelable form.
        dest.writeSerializable(mUrlList);
        dest.writeSerializable(mBlockImageList);
        // The boolean is stored as 1 or 0 because it is written with writeInt.
        dest.writeInt(mRotate ? 1 : 0);
    }

    private CalvevelBlockImageList(Parcel in) {
        // Reads in the same order as writeToParcel: URL list, image list, then the flag. The casts
        // are unchecked and trust that the Parcel was written by writeToParcel.
        this.mUrlList = (ArrayList<String>) in.readSerializable();
        this.mBlockImageList = (ArrayList<CalvevelBlockImage>) in.readSerializable();
        // Only the value 1 gives true; any other int read here gives false.
        this.mRotate = in.readInt() == 1;
    }
}
