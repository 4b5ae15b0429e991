/*
 * Keeps a panorama id and its coordinate from a protobuf outdoor block and parcels both. It builds
 * a preview URL by passing the id as text to OutdoorUrlProvider.
 */
package com.calvevel.webservices.resource.model.block;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.resource.proto.BlockOutdoorProtos;

import java.io.Serializable;

public class CalvevelBlockOutdoor implements Parcelable, Serializable {
    private long mPanoId;
    private GeoPoint mCoordinate;

    public long getPanoId() {
        return mPanoId;
    }

    public GeoPoint getCoordinate() {
        return mCoordinate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mPanoId);
        // The coordinate goes as a nested Parcelable after the id. The Parcel constructor reads
        // the long first, then the GeoPoint with its class loader.
        dest.writeParcelable(mCoordinate, 0);
    }

    public CalvevelBlockOutdoor(BlockOutdoorProtos.BlockOutdoor blockOutdoor) {
        mPanoId = blockOutdoor.getPanoId();
        // The proto coordinate's longitude is passed first and its latitude second to the GeoPoint
        // constructor.
        mCoordinate = new GeoPoint(blockOutdoor.getCoordinate().getLongitude(), blockOutdoor.getCoordinate().getLatitude());
    }

    public static final Parcelable.Creator<CalvevelBlockOutdoor> CREATOR = new Parcelable.Creator<CalvevelBlockOutdoor>() {
        public CalvevelBlockOutdoor createFromParcel(Parcel in) {
            return new CalvevelBlockOutdoor(in);
        }

        public CalvevelBlockOutdoor[] newArray(int size) {
            return new CalvevelBlockOutdoor[size];
        }
    };

    private CalvevelBlockOutdoor(Parcel in) {
        mPanoId = in.readLong();
        mCoordinate = in.readParcelable(GeoPoint.class.getClassLoader());
    }

    /**
     * The id is sent as its decimal string (for example, 42 becomes "42"), together with the
     * caller's destination and a fixed false flag.
     */
    public String getPreviewUrl(Context context, GeoPoint destination) {
        return OutdoorUrlProvider.getPreviewUrl(context, destination, false, Long
                .toString(mPanoId));
    }
}
