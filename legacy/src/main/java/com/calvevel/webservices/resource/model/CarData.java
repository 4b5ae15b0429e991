/*
 * Route request data for driving: a time, toll avoidance, a fuel, and flags for whether the time
 * is a departure and whether it means now. The constructor passes Vehicle.CAR to RouteData. The
 * parcel constructor reads the fields back in exactly the order writeToParcel writes them, after
 * the parent's fields.
 */
package com.calvevel.webservices.resource.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CarData extends RouteData {
    private final Date mDepartTime;
    private final boolean mWithoutToll;
    private final FuelType mFuelType;
    private final boolean mIsDeparture;
    private final boolean mIsNow;

    public CarData(final Date departTime, final boolean withoutToll, final FuelType fuelType, final boolean isDeparture, final boolean isNow,
                   final boolean withAlternative) {
        super(Vehicle.CAR, withAlternative);

        this.mDepartTime = departTime;
        this.mWithoutToll = withoutToll;
        this.mFuelType = fuelType;
        this.mIsDeparture = isDeparture;
        // isNow can only be true when the time is a departure. With isDeparture false, isNow is
        // stored as false whatever was passed.
        this.mIsNow = isDeparture && isNow;
    }

    public Date getDepartTime() {
        return mDepartTime;
    }

    public boolean isWithoutToll() {
        return mWithoutToll;
    }

    public FuelType getFuelType() {
        return mFuelType;
    }

    public boolean isDeparture() {
        return mIsDeparture;
    }

    public boolean isNow() {
        return mIsNow;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        // The write order differs from the field declaration order. The parcel constructor must
        // read in this same sequence.
        dest.writeByte(mIsDeparture ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsNow ? (byte) 1 : (byte) 0);
        // A null time is written as the sentinel -1 and restored to null on read.
        dest.writeLong(mDepartTime != null ? mDepartTime.getTime() : -1);
        dest.writeByte(mWithoutToll ? (byte) 1 : (byte) 0);
        // A null fuel is written as -1. Other fuels are stored by ordinal; for example, SP95 is
        // written as 1.
        dest.writeInt(mFuelType == null ? -1 : mFuelType.ordinal());
    }

    protected CarData(final Parcel in) {
        super(in);

        mIsDeparture = in.readByte() != 0;
        mIsNow = in.readByte() != 0;
        final long tmpMDepartTime = in.readLong();
        mDepartTime = tmpMDepartTime == -1 ? null : new Date(tmpMDepartTime);
        mWithoutToll = in.readByte() != 0;
        final int tmpMFuelType = in.readInt();
        mFuelType = tmpMFuelType == -1 ? null : FuelType.values()[tmpMFuelType];
    }

    public static final Parcelable.Creator<CarData> CREATOR = new Parcelable.Creator<CarData>() {
        @Override
        public CarData createFromParcel(final Parcel source) {
            return new CarData(source);
        }

        @Override
        public CarData[] newArray(final int size) {
            return new CarData[size];
        }
    };
}
