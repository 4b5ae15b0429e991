/*
 * Route request data for public transport: a time, the allowed transport kinds, an optimisation
 * criterion and a departure flag. It passes Vehicle.PUBLIC_TRANSPORT to RouteData. The parcel
 * holds the parent's fields, then the time, a count-prefixed list of VehicleType ordinals, the
 * criterion ordinal and the flag, and the parcel constructor reads them back in that order.
 */
package com.calvevel.webservices.resource.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublicTransportData extends RouteData {
    /**
     * May be null; it is parcelled as -1 and restored to null.
     */
    private final Date departMillis;
    private final List<VehicleType> typeTransports;
    private final CriteriaType mode;
    private final boolean isDeparture;

    public PublicTransportData(final Date departTime, final List<VehicleType> typeTransports, final CriteriaType mode,
                               final boolean isDeparture, final boolean withAlternative) {
        super(Vehicle.PUBLIC_TRANSPORT, withAlternative);

        this.departMillis = departTime;
        // The list is kept as given rather than copied, so later changes to the caller's list show
        // through here. It must not be null when parcelling, since writeToParcel calls size() on
        // it.
        this.typeTransports = typeTransports;
        this.mode = mode;
        this.isDeparture = isDeparture;
    }

    public Date getDepartMillis() {
        return departMillis;
    }

    public List<VehicleType> getTypeTransports() {
        return typeTransports;
    }

    public CriteriaType getMode() {
        return mode;
    }

    public boolean isDeparture() {
        return isDeparture;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);

        dest.writeLong(departMillis != null ? departMillis.getTime() : -1);
        // The count is written first so the reader knows how many ordinals follow. For example,
        // [Bus, RER] is written as 2, 1, 3.
        dest.writeInt(typeTransports.size());
        for(VehicleType vt: typeTransports)
            dest.writeInt(vt.ordinal());
        dest.writeInt(mode == null ? -1 : mode.ordinal());
        dest.writeByte((byte) (isDeparture ? 1 : 0));
    }

    protected PublicTransportData(final Parcel in) {
        super(in);
        final long tmpMDepartMillis  = in.readLong();
        departMillis = tmpMDepartMillis == -1 ? null : new Date(tmpMDepartMillis);
        int nbTransports = in.readInt();
        // The list is sized from the count read back. Each following int indexes
        // VehicleType.values().
        typeTransports = new ArrayList<>(nbTransports);

        for(int i = 0; i < nbTransports; ++i)
        {
            int vt = in.readInt();
            typeTransports.add(VehicleType.values()[vt]);
        }

        int tmpMode = in.readInt();
        // -1 restores a null criterion. Any other value indexes CriteriaType.values(); for
        // example, 2 gives LEASTWALKING.
        mode = tmpMode == -1 ? null : CriteriaType.values()[tmpMode];
        isDeparture = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PublicTransportData> CREATOR = new Parcelable.Creator<PublicTransportData>() {
        @Override
        public PublicTransportData createFromParcel(final Parcel source) {
            return new PublicTransportData(source);
        }

        @Override
        public PublicTransportData[] newArray(final int size) {
            return new PublicTransportData[size];
        }
    };

}
