/*
 * Wraps a CalvevelLocation as an address-type Suggestion whose labels come from the location's
 * address. The location rides along through parcelling, written after and read after the
 * superclass fields.
 */
package com.calvevel.webservices.resource.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.webservices.resource.model.dao.CalvevelLocation;

/**
 * Suggestion class for use with Resource-based CalvevelLocation
 */
public class SuggestionML extends Suggestion {

    private CalvevelLocation calvevelLocation;

    public SuggestionML(CalvevelLocation entry) {
        // The superclass constructor only skips null labels, so the empty first label is kept and
        // the labels become ["", address label]. Inherited equals and hashCode compare these
        // labels only, never the location.
        super("", entry.getAddress().getLabel(), Type.address);
        this.calvevelLocation = entry;
    }

    /**
     * Get associated CalvevelLocation
     *
     * @return the location associated with this Suggestion
     */
    public CalvevelLocation getCalvevelLocation() {
        return calvevelLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        // The location goes after every Suggestion field, matching the parcel constructor, which
        // reads it only after super(parcel).
        destination.writeParcelable(calvevelLocation, flags);
    }

    /**
     * Creator override for Parcelable
     */
    public static final Parcelable.Creator<SuggestionML> CREATOR
            = new Parcelable.Creator<SuggestionML>() {
        @Override
        public SuggestionML createFromParcel(Parcel parcel) {
            return new SuggestionML(parcel);
        }

        @Override
        public SuggestionML[] newArray(int i) {
            return new SuggestionML[i];
        }
    };


    /**
     * Constructor for Parcelable
     *
     * @param parcel    the Parcel
     */
    protected SuggestionML(Parcel parcel) {
        super(parcel);
        calvevelLocation = parcel.readParcelable(CalvevelLocation.class.getClassLoader());
    }
}
