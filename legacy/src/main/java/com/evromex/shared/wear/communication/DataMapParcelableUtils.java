package com.evromex.shared.wear.communication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.DataMap;

/**
 * Carries Parcelables inside DataMaps (as their marshalled bytes) and DataMaps inside Parcels, so
 * the phone and the watch exchange their models through the Wearable message API.
 */
public class DataMapParcelableUtils {

    private DataMapParcelableUtils() {
        // Not called as an util class
    }

    /**
     * Stores the parcelable under the key as the bytes of a Parcel it was written to.
     */
    public static void putParcelable(DataMap map, String key, Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            map.putByteArray(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Rebuilds the parcelable stored under the key with its creator; null when the key is absent.
     */
    public static <T extends Parcelable> T getParcelable(DataMap map, String key, Parcelable.Creator<T> creator) {
        byte[] bytes = map.getByteArray(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Writes the DataMap as its byte form; a null map is written as a null array.
     */
    public static void putDataMap2Parcel(Parcel dest, DataMap map) {
        dest.writeByteArray(map == null ? null : map.toByteArray());
    }

    /**
     * Reads back what putDataMap2Parcel wrote.
     */
    public static DataMap readParcel2DataMap(Parcel in) {
        byte[] bytes = in.createByteArray();
        return bytes == null ? null : DataMap.fromByteArray(bytes);
    }
}
