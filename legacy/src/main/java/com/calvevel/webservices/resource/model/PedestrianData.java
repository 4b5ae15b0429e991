/*
 * Route request data for walking, with no fields of its own. It passes Vehicle.PEDESTRIAN to
 * RouteData and parcels only the parent's type and alternative flag. CREATOR rebuilds it through
 * the parcel constructor.
 */
package com.calvevel.webservices.resource.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PedestrianData extends RouteData {

    public PedestrianData(final boolean withAlternative) {
        super(Vehicle.PEDESTRIAN, withAlternative);
    }

    protected PedestrianData(final Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PedestrianData> CREATOR = new Parcelable.Creator<PedestrianData>() {
        @Override
        public PedestrianData createFromParcel(final Parcel source) {
            return new PedestrianData(source);
        }

        @Override
        public PedestrianData[] newArray(final int size) {
            return new PedestrianData[size];
        }
    };
}
