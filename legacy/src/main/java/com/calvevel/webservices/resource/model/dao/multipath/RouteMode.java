/*
 * Holds the duration and length of a walking or bike route, built either directly or from a JSON
 * object, and passed across Android parcels. In a parcel the type is stored as its enum ordinal,
 * with -1 for null, followed by the duration and the length. The parcel constructor maps any
 * ordinal outside the enum's range back to null.
 */
package com.calvevel.webservices.resource.model.dao.multipath;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class RouteMode implements Parcelable, Serializable {

    public static enum RouteModeType {WALKING, BIKE}

    private static final String KEY_DURATION = "duration";
    private static final String KEY_LENGTH = "length";

    public final RouteModeType mType;
    public final int mDuration;
    public final int mLength;

    public RouteMode(final RouteModeType type, final int duration, final int length) {
        mType = type;
        mDuration = duration;
        mLength = length;
    }

    public RouteMode(final RouteModeType type, final JSONObject jsonObject) {
        mType = type;
        // optInt returns 0 when the key is missing or its value is not numeric, so absent fields
        // read as zero.
        mDuration = jsonObject.optInt(KEY_DURATION);
        mLength = jsonObject.optInt(KEY_LENGTH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals tie parcels to the enum's declaration order. For example, BIKE is written as 1,
        // and reordering the constants would change what 1 reads back as.
        dest.writeInt(mType != null ? mType.ordinal() : -1);
        dest.writeInt(mDuration);
        dest.writeInt(mLength);
    }

    public static final Parcelable.Creator<RouteMode> CREATOR = new Parcelable.Creator<RouteMode>() {
        public RouteMode createFromParcel(Parcel in) {
            return new RouteMode(in);
        }

        public RouteMode[] newArray(int size) {
            return new RouteMode[size];
        }
    };

    private RouteMode(Parcel in) {
        int routeModeType = in.readInt();
        // For example, -1 or any value of 2 or more gives null, 0 gives WALKING and 1 gives BIKE.
        mType = (routeModeType >= 0 && routeModeType < RouteModeType.values().length) ?
            RouteModeType.values()[routeModeType] : null;
        mDuration = in.readInt();
        mLength = in.readInt();
    }

    @Override
    public String toString() {
        return "RouteMode{" +
            "mType=" + mType +
            ", mDuration=" + mDuration +
            ", mLength=" + mLength +
            '}';
    }
}
