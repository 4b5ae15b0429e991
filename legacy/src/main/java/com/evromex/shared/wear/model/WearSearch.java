/*
 * Holds a search request (free text or a mnemonic with its type, a place name and an optional
 * device location) and moves it across a Parcel. Values are set through setters on an empty
 * instance. writeToParcel writes them, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly the same order. The location travels as a presence byte followed by its
 * coordinates and accuracy, so an absent location costs one byte.
 */
package com.evromex.shared.wear.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class WearSearch implements Parcelable {

    // TODO : passer en enum type ?
    public static final int SEARCH = 100;

    private String what;
    private boolean isMnemo;
    private String mnemo;
    private String type;
    private String where;
    private Location location;
    private long timeStamp;

    public WearSearch(){}

    protected WearSearch(Parcel in) {
        // Reads in write order: timestamp, mnemonic flag, mnemo, what, type, where, then location.
        // Changing one side without the other shifts every later field.
        timeStamp = in.readLong();
        isMnemo = in.readByte() != 0;
        mnemo = in.readString();
        what = in.readString();
        type = in.readString();
        where = in.readString();
        location = readLocation(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeStamp);
        dest.writeByte((byte) (isMnemo ? 1 : 0));
        dest.writeString(mnemo);
        dest.writeString(what);
        dest.writeString(type);
        dest.writeString(where);
        writeLocation(dest, location);
    }

    public static final Creator<WearSearch> CREATOR = new Creator<WearSearch>() {
        @Override
        public WearSearch createFromParcel(Parcel in) {
            return new WearSearch(in);
        }

        @Override
        public WearSearch[] newArray(int size) {
            return new WearSearch[size];
        }
    };

    private Location readLocation(Parcel in) {
        // A zero byte means no location follows, so nothing more is read and the result is null.
        final boolean hasLocationInfo = in.readByte() != 0;

        Location location = null;
        if (hasLocationInfo) {
            // Only longitude, latitude and accuracy are restored, so other fields of the written
            // Location, such as time or altitude, keep their defaults.
            location = new Location("");
            location.setLongitude(in.readDouble());
            location.setLatitude(in.readDouble());
            location.setAccuracy(in.readFloat());
        }
        return location;
    }

    private void writeLocation(Parcel dest, Location location) {
        final boolean hasLocationInfo = location != null;
        dest.writeByte((byte) (hasLocationInfo ? 1 : 0));
        if (hasLocationInfo) {
            // Longitude is written before latitude, and readLocation reads them in that same
            // order.
            dest.writeDouble(location.getLongitude());
            dest.writeDouble(location.getLatitude());
            dest.writeFloat(location.getAccuracy());
        }
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setIsMnemo(boolean isMnemo) {
        this.isMnemo = isMnemo;
    }

    public boolean isMnemo() {
        return isMnemo;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getMnemo() {
        return mnemo;
    }

    public void setMnemo(String mnemo) {
        this.mnemo = mnemo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    @Override
    public String toString() {
        // Covers only the text fields and the mnemonic flag; timestamp and location are left out.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("what : ").append(getWhat()).append("\n")
                .append("where : ").append(getWhere()).append("\n")
                .append("mnemo : ").append(getMnemo()).append("\n")
                .append("type : ").append(getType()).append("\n")
                .append("ismnemo : ").append(isMnemo()).append("\n");
        return stringBuilder.toString();
    }
}
