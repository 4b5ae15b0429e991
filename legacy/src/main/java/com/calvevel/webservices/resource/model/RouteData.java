/*
 * Common Parcelable base for route request data, holding the travel Vehicle and whether
 * alternative routes are wanted. The subclasses here call super.writeToParcel first and super(in)
 * first. As a result these two fields lead every parcel, and each subclass appends its own fields
 * after them.
 */
package com.calvevel.webservices.resource.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public abstract class RouteData implements Parcelable {
    @NonNull
    protected Vehicle mType;
    protected boolean mWithAlternative;

    public RouteData(@NonNull final Vehicle type, final boolean withAlternative) {
        this.mType = type;
        this.mWithAlternative = withAlternative;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mType.ordinal());
        dest.writeByte((byte) (mWithAlternative ? 1 : 0));
    }

    protected RouteData(final Parcel in) {
        // Reads the Vehicle ordinal and then the flag byte. Java evaluates the arguments left to
        // right, which matches the write order.
        this(Vehicle.values()[in.readInt()], in.readByte() != 0);
    }

    public Vehicle getType() {
        return mType;
    }

    public boolean isWithAlternative() {
        return mWithAlternative;
    }

    @Override
    public String toString() {
        // Only the vehicle type is printed; the alternative flag and all subclass fields are left
        // out.
        return "RouteData{" +
                "mType=" + mType +
                '}';
    }
}
