/*
 * Holds one point of interest along an action: its type, distance and label, taken from the
 * protobuf message or from a Parcel. The protobuf type is mapped case by case, and any value
 * without a counterpart leaves the type null, which isKnown reports so callers can drop the point.
 * Parcelling stores the type as an ordinal, with -1 for null. The class is also Serializable,
 * because it travels inside a list written through Java serialization.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.ActionPOIProtos;

import java.io.Serializable;

/**
 * Calvevel implementation of the action poi.
 *
 */
public class CalvevelActionPOI implements Parcelable, Serializable {

    /**
     * Type of POI along item.
     *
     */
    public enum Type {
        /**
         * Radar.
         */
        Radar,
        /**
         * Toll.
         */
        Toll,
        /**
         * Town.
         */
        Town,
        /**
         * Rest Area.
         */
        RestArea,
        /**
         * Bridge or tunnel.
         */
        Brunnel,
        /**
         * Pass.
         */
        Pass,
        /**
         * Trafic info.
         */
        TraficInfo
    }

    /**
     * Type of the POI, null when unknown.
     */
    private Type mType;

    /**
     * Distance of the POI.
     */
    private int mDistance;

    /**
     * Label of the POI.
     */
    private String mLabel;

    public String getLabel() {
        return mLabel;
    }

    public int getDistance() {
        return mDistance;
    }

    public Type getType() {
        return mType;
    }

    public CalvevelActionPOI(final ActionPOIProtos.ActionPOI pCalvevelActionPOIProtos) {

        mType = this.protoTypeToCalvevelType(pCalvevelActionPOIProtos.getType());
        mDistance = pCalvevelActionPOIProtos.getDistance();
        mLabel = pCalvevelActionPOIProtos.getLabel();
    }

    /**
     * Maps by explicit case rather than by name, so an unlisted protobuf value falls to the
     * default branch and yields null instead of throwing.
     */
    private Type protoTypeToCalvevelType(final ActionPOIProtos.ActionPOI.Type pType) {
        Type type = null;
        switch (pType) {
        case Radar:
            type = Type.Radar;
            break;
        case Toll:
            type = Type.Toll;
            break;
        case Town:
            type = Type.Town;
            break;
        case RestArea:
            type = Type.RestArea;
            break;
        case Brunnel:
            type = Type.Brunnel;
            break;
        case Pass:
            type = Type.Pass;
            break;
        case TraficInfo:
            type = Type.TraficInfo;
            break;
        default:
            break;
        }
        return type;
    }

    /**
     * CalvevelAction keeps only the points for which this returns true.
     */
    public boolean isKnown() {
        return mType != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 encodes a null type, and the Parcel constructor reads the fields in this same order
        // and maps -1 back to null.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeInt(this.mDistance);
        dest.writeString(this.mLabel);
    }

    private CalvevelActionPOI(final Parcel in) {
        // Ordinals index Type.values(), so the writer and the reader must see the Type constants
        // in the same order.
        int tmpMType = in.readInt();
        this.mType = tmpMType == -1 ? null : Type.values()[tmpMType];
        this.mDistance = in.readInt();
        this.mLabel = in.readString();
    }

    public static final Parcelable.Creator<CalvevelActionPOI> CREATOR = new Parcelable.Creator<CalvevelActionPOI>() {
        public CalvevelActionPOI createFromParcel(Parcel source) {
            return new CalvevelActionPOI(source);
        }

        public CalvevelActionPOI[] newArray(int size) {
            return new CalvevelActionPOI[size];
        }
    };
}
