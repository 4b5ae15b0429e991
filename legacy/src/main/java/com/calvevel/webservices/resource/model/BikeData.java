/*
 * Route request data for cycling. The chosen bike use decides the Vehicle passed to RouteData. It
 * is also the only field written to the parcel after the parent's fields.
 */
package com.calvevel.webservices.resource.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class BikeData extends RouteData {
    @NonNull
    private BikeUse mBikeUse;

    public BikeData(@NonNull final BikeUse bikeUse, final boolean withAlternative) {
        // MY_BIKE maps to PRIVATE_BIKE and LIBRE_SERVICE to PUBLIC_BIKE.
        super(bikeUse == BikeUse.MY_BIKE ? Vehicle.PRIVATE_BIKE : Vehicle.PUBLIC_BIKE, withAlternative);

        this.mBikeUse = bikeUse;
    }

    @NonNull
    public BikeUse getBikeUse() {
        return mBikeUse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Stored as its ordinal, so reordering the BikeUse constants changes which value an
        // already-written int reads back as.
        dest.writeInt(mBikeUse.ordinal());
    }

    protected BikeData(Parcel in) {
        super(in);
        int tempMBikeUse = in.readInt();
        // Reads the ordinal that follows RouteData's fields. This read must stay in step with
        // writeToParcel.
        mBikeUse = BikeUse.values()[tempMBikeUse];
    }

    public static final Parcelable.Creator<BikeData> CREATOR = new Parcelable.Creator<BikeData>() {
        @Override
        public BikeData createFromParcel(Parcel source) {
            return new BikeData(source);
        }

        @Override
        public BikeData[] newArray(int size) {
            return new BikeData[size];
        }
    };

    public enum BikeUse {MY_BIKE, LIBRE_SERVICE}
}
