/*
 * Wraps a bloc and an optional place saved as a favorite, together with when it was updated and
 * where it came from. Most getters read from the bloc, and those that need the place return null
 * when it is absent. Equality and hashing use ids only, so two favorites for the same business or
 * bloc collapse in sets and maps whatever their timestamps or origins.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Favorite {

    private long mUpdateTimestamp;
    @NonNull
    private PJBloc mBloc;
    @Nullable
    private PJPlace mPlace;
    @Nullable
    private String mOrigin;

    public Favorite(long updateTimestamp, @NonNull PJBloc bloc, @Nullable PJPlace place, @Nullable String origin) {
        mUpdateTimestamp = updateTimestamp;
        mBloc = bloc;
        mPlace = place;
        mOrigin = origin;
    }

    /**
     * Stamps the favorite with the current wall-clock time from System.currentTimeMillis.
     */
    public Favorite(@NonNull PJBloc bloc, @Nullable PJPlace place, @Nullable String origin) {
        this(
                System.currentTimeMillis(),
                bloc,
                place,
                origin
        );
    }

    public long getUpdateTimestamp() {
        return mUpdateTimestamp;
    }

    @NonNull
    public PJBloc getBloc() {
        return mBloc;
    }

    @Nullable
    public PJPlace getPlace() {
        return mPlace;
    }

    public String getName() {
        return mBloc.name;
    }

    public String getAddress() {
        return mBloc.getAddress();
    }

    public String getActivityName() {
        return mPlace == null ? null : mPlace.getDefaultActivityName();
    }

    public String getLogoUrl() {
        return mBloc.logoURL;
    }

    /**
     * Prefers phones over phonesFaxes: with phones empty and phonesFaxes non-empty it returns the
     * string form of phonesFaxes, and with both empty it returns null.
     */
    public String getPhoneNumber() {
        if (mPlace == null) return null;
        return !mPlace.phones.isEmpty() ? mPlace.phones.toString()
                : !mPlace.phonesFaxes.isEmpty() ? mPlace.phonesFaxes.toString() : null;
    }

    @Nullable
    public String getOrigin() {
        return mOrigin;
    }

    public boolean isBusiness() {
        return mBloc.isBusiness();
    }

    public String getBlocId() {
        return mBloc.blockId;
    }

    public String getPlaceId() {
        return mPlace == null ? null : mPlace.codeEtab;
    }

    public String getCityId() {
        return mPlace == null ? null : mPlace.cityId;
    }

    /**
     * Businesses match on place id and city id, and others on bloc id. Timestamp and origin are
     * ignored. getPlaceId() and getCityId() return null without a place, and two such nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Favorite favorite = (Favorite) o;

        if (isBusiness() != favorite.isBusiness()) return false;
        // A business and a non-business favorite never match, even when their ids are the same.
        if (isBusiness()) {
            // Businesses are identified by place id and city id together
            if (!nullSafeEquals(getPlaceId(), favorite.getPlaceId())) return false;
            if (!nullSafeEquals(getCityId(), favorite.getCityId())) return false;
        } else {
            if (!getBlocId().equals(favorite.getBlocId())) return false;
        }

        return true;
    }

    /**
     * Hashes the same ids that equals() compares: place id and city id for businesses, and bloc
     * id for others.
     */
    @Override
    public int hashCode() {
        // The business hash mixes place id and city id with the usual 31 multiplier, and a missing
        // id counts as 0, so a favorite with no place hashes to 31*0+0 = 0.
        if (isBusiness()) {
            int result = getPlaceId() != null ? getPlaceId().hashCode() : 0;
            result = 31 * result + (getCityId() != null ? getCityId().hashCode() : 0);
            return result;
        }
        return getBlocId() != null ? getBlocId().hashCode() : 0;
    }

    /**
     * Two nulls count as equal, and a null against a non-null counts as unequal.
     */
    private static boolean nullSafeEquals(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "Favorite{" +
                "mUpdateTimestamp=" + mUpdateTimestamp +
                ", mBloc=" + mBloc +
                ", mPlace=" + mPlace +
                ", mOrigin='" + mOrigin + '\'' +
                '}';
    }

    /**
     * Source-only annotation that groups the strings expected as an origin. It is dropped at
     * compile time, so nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Origin {
        String UNKNOWN = "UNKNOWN";
        String FD = "FD";
        String FD_HISTORY = "FD_HISTORY";
        String LR_HISTORY = "LR_HISTORY";
        String CONTACT = "CONTACT";
        String BOOKING = "BOOKING";
    }
}
