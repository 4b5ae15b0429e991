/*
 * A named place with an address and a Coordinate, carried between Android components as a
 * Parcelable. The coordinate, name and address are fixed at construction, either directly or
 * through create from a PJBloc/PJPlace pair. The preview image URL can be set afterwards. Identity
 * uses only the three fixed fields, so setting a URL never changes equality or hash.
 */
package fr.evromex.panoramic.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;

public class PanoramicPlace implements Parcelable {

    @NonNull
    public final Coordinate coordinate;
    @NonNull
    public final String name;
    @NonNull
    public final String address;
    /**
     * Mutable and nullable, and left out of equals and hashCode, so two places that differ only
     * here count as equal.
     */
    @Nullable
    private String imagePreviewUrl;


    public PanoramicPlace(@NonNull final Coordinate coordinate,
                          @NonNull final String name,
                          @NonNull final String address) {
        this.coordinate = coordinate;
        this.name = name;
        this.address = address;
    }

    /**
     * Field order must mirror writeToParcel: coordinate, name, address, then the nullable URL.
     */
    protected PanoramicPlace(Parcel in) {
        coordinate = in.readParcelable(Coordinate.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        imagePreviewUrl = in.readString();
    }

    /**
     * Takes the display name from the bloc, and the position and address from the place; the
     * preview URL starts unset.
     */
    public static PanoramicPlace create(@NonNull final PJBloc bloc, @NonNull final PJPlace place) {
        return new PanoramicPlace(new Coordinate(place.latitude, place.longitude), bloc.name, place.getAddress());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(coordinate, flags);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(imagePreviewUrl);
    }

    public static final Creator<PanoramicPlace> CREATOR = new Creator<PanoramicPlace>() {
        @Override
        public PanoramicPlace createFromParcel(Parcel in) {
            return new PanoramicPlace(in);
        }

        @Override
        public PanoramicPlace[] newArray(int size) {
            return new PanoramicPlace[size];
        }
    };

    public double getLatitude() {
        return coordinate.latitude;
    }

    public double getLongitude() {
        return coordinate.longitude;
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public void setImagePreviewUrl(final String imagePreviewUrl) {
        this.imagePreviewUrl = imagePreviewUrl;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PanoramicPlace that = (PanoramicPlace) o;
        // Coordinate equality is bit-exact on both doubles, so places at the same spot written
        // with 0.0 and -0.0 are not equal.
        return coordinate.equals(that.coordinate) && name.equals(that.name) && address.equals(that.address);
    }

    @Override
    public int hashCode() {
        // Coordinate is left out of the hash. That still agrees with equals, because equal places
        // always share name and address; places that differ only by position land in the same
        // bucket.
        int result = name.hashCode();
        result = 31 * result + address.hashCode();
        return result;
    }
}
