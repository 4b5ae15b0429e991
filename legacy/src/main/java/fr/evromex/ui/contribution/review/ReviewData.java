/*
 * Holds the values used to pre-fill a review form: a rating, plus an optional origin code and an
 * optional solicitation callback id. It travels between screens as a `Parcelable`, with AutoParcel
 * supplying the implementation and the builder.
 */
package fr.evromex.ui.contribution.review;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class ReviewData implements Parcelable {
    /**
     * The rating has no null form; `ReviewFormModule.Config.getPreFilledRating` treats a negative
     * value as no rating.
     */
    public abstract int rating();

    @Nullable
    public abstract String codeOrigin();

    @Nullable
    public abstract String idCallbackSolicitation();

    public static Builder builder() {
        return new AutoParcel_ReviewData.Builder();
    }

    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder rating(int rating);

        @Nullable
        public abstract Builder codeOrigin(@Nullable String codeOrigin);

        @Nullable
        public abstract Builder idCallbackSolicitation(@Nullable String idCallback);

        public abstract ReviewData build();
    }
}
