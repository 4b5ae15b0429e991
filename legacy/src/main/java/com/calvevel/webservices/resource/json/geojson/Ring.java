/*
 * Models a ring of positions as a LatLngList, adding close to make sure it ends where it starts.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

public class Ring extends LatLngList {

    public static final Parcelable.Creator<Ring> CREATOR = new Parcelable.Creator<Ring>() {
        public Ring createFromParcel(Parcel in) {
            return readRing(in);
        }

        public Ring[] newArray(int size) {
            return newRingArray(size);
        }

        public Ring readRing(Parcel in) {
            return new Ring(in);
        }

        public Ring[] newRingArray(int size) {
            return new Ring[size];
        }
    };

    public Ring(JSONArray array) {
        super(array);
    }

    public Ring(double[][] positions) {
        super(positions);
    }

    protected Ring(Parcel in) {
        super(in);
    }

    /**
     * When isLinearRing() returns false, getHead() is appended, so a list [A, B, C] with head A
     * becomes [A, B, C, A]; when it returns true, the list is left unchanged.
     */
    public void close() {
        if (!isLinearRing()) {
            addPosition(getHead());
        }
    }

}
