/*
 * Immutable value type for ReviewData that holds an integer rating and two nullable strings, with
 * value-based equality, hashing and Android Parcel support. Instances are built only through the
 * private constructors, which are reached from the nested Builder or from CREATOR when a Parcel is
 * read. writeToParcel and the Parcel constructor must keep the same field order (rating,
 * codeOrigin, idCallbackSolicitation), because values are read back by position. The Builder
 * records in a bit set whether rating was given, and build refuses to proceed without it, while
 * both strings may stay null.
 */
package fr.evromex.ui.contribution.review;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_ReviewData extends ReviewData {

    /**
     * Android finds this static field by its fixed name when rebuilding instances;
     * createFromParcel delegates to the private Parcel constructor, and newArray sizes arrays for
     * typed-array reads.
     */
    public static final Creator<AutoParcel_ReviewData> CREATOR = new Creator<AutoParcel_ReviewData>() {
        @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
        @Override
        public AutoParcel_ReviewData createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public AutoParcel_ReviewData[] newArray(int size) {
            return createArray(size);
        }

        private AutoParcel_ReviewData readFromParcel(Parcel in) {
            return new AutoParcel_ReviewData(in);
        }

        private AutoParcel_ReviewData[] createArray(int size) {
            return new AutoParcel_ReviewData[size];
        }
    };

    /**
     * Passed to every readValue call, so the values written by writeValue are resolved with this
     * class's loader.
     */
    private static final ClassLoader classLoader =
            AutoParcel_ReviewData.class.getClassLoader();

    private final int rating;
    private final String codeOrigin;
    private final String idCallbackSolicitation;

    private AutoParcel_ReviewData(
            int rating,
            String codeOrigin,
            String idCallbackSolicitation) {
        this.rating = rating;
        this.codeOrigin = codeOrigin;
        this.idCallbackSolicitation = idCallbackSolicitation;
    }

    @Override
    public int rating() {
        return rating;
    }

    @Nullable
    @Override
    public String codeOrigin() {
        return codeOrigin;
    }

    @Nullable
    @Override
    public String idCallbackSolicitation() {
        return idCallbackSolicitation;
    }

    @Override
    public String toString() {
        return "ReviewData{"
                + "rating=" + rating
                + ", codeOrigin=" + codeOrigin
                + ", idCallbackSolicitation=" + idCallbackSolicitation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewData) {
            ReviewData that = (ReviewData) o;
            // Compares against any ReviewData through its accessors, not only this class, so
            // another implementation with equal values counts as equal; a null string matches only
            // a null string.
            return (this.rating == that.rating())
                    && ((this.codeOrigin == null) ? (that.codeOrigin() == null) : this.codeOrigin.equals(that.codeOrigin()))
                    && ((this.idCallbackSolicitation == null) ? (that.idCallbackSolicitation() == null) : this.idCallbackSolicitation.equals(that.idCallbackSolicitation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in turn with the multiplier; null strings contribute 0. Worked example:
        // the first step gives 1000003, and XOR with rating 4 gives 1000007 before the next
        // multiply, which may overflow int by design of the mixing.
        int h = 1;
        h *= 1000003;
        h ^= rating;
        h *= 1000003;
        h ^= (codeOrigin == null) ? 0 : codeOrigin.hashCode();
        h *= 1000003;
        h ^= (idCallbackSolicitation == null) ? 0 : idCallbackSolicitation.hashCode();
        return h;
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; rating comes back boxed as an Integer
     * and is unboxed here, so a Parcel laid out in another order fails with a ClassCastException
     * or NullPointerException.
     */
    private AutoParcel_ReviewData(Parcel in) {
        this(
                (Integer) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rating);
        dest.writeValue(codeOrigin);
        dest.writeValue(idCallbackSolicitation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static final class Builder extends ReviewData.Builder {
        private int rating;
        private String codeOrigin;
        private String idCallbackSolicitation;
        /**
         * Bit 0 marks that rating was set, because an int field left at its default of 0 cannot be
         * told apart from an explicit 0.
         */
        private final BitSet setProperties = new BitSet();

        Builder() {
        }

        /**
         * Copies all three values through the setters, so a builder made from an existing
         * ReviewData already has rating marked as set.
         */
        Builder(ReviewData source) {
            rating(source.rating());
            codeOrigin(source.codeOrigin());
            idCallbackSolicitation(source.idCallbackSolicitation());
        }

        @Override
        public ReviewData.Builder rating(int rating) {
            this.rating = rating;
            setProperties.set(0);
            return this;
        }

        @Override
        public ReviewData.Builder codeOrigin(String codeOrigin) {
            this.codeOrigin = codeOrigin;
            return this;
        }

        @Override
        public ReviewData.Builder idCallbackSolicitation(String idCallbackSolicitation) {
            this.idCallbackSolicitation = idCallbackSolicitation;
            return this;
        }

        @Override
        public ReviewData build() {
            // A cardinality below 1 means bit 0 is clear; the loop then walks the single required
            // name and builds the message "Missing required properties: rating". The two strings
            // are never checked and may be null.
            if (setProperties.cardinality() < 1) {
                String[] propertyNames = {"rating"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!setProperties.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_ReviewData(
                    this.rating,
                    this.codeOrigin,
                    this.idCallbackSolicitation);
        }
    }

}
