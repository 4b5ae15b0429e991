/*
 * A multiple-choice filter that reuses all the parent's parsing, copying and parcelling and adds
 * no fields. It only changes two things: it reports itself as a brand filter based on its label,
 * and it adds nothing to request parameters.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.PoiFilterProtos;

import java.util.HashMap;

public class CalvevelFilterMosaic extends CalvevelFilterMultipleChoice {

    public CalvevelFilterMosaic(final PoiFilterProtos.PoiFilter filter) {
        super(filter);
    }

    public CalvevelFilterMosaic(final CalvevelFilterMosaic otherFilter) {
        super(otherFilter);
    }

    @Override
    public boolean isBrandFilter() {
        // Exact, case-sensitive match on the inherited label; any other label, or null, gives
        // false.
        return "Marques".equals(mLabel);
    }

    /**
     * Overrides the parent's joining of selected ids with an empty body, so selections made in
     * this filter never reach the params map.
     */
    @Override
    public void fillRequestParameters(@NonNull final HashMap<String, String> params) {

    }

    protected CalvevelFilterMosaic(final Parcel in) {
        super(in);
    }

    /**
     * Having its own CREATOR makes unparcelling yield this subclass rather than the parent type.
     */
    public static final Parcelable.Creator<CalvevelFilterMosaic> CREATOR = new Parcelable.Creator<CalvevelFilterMosaic>() {
        @Override
        public CalvevelFilterMosaic createFromParcel(final Parcel in) {
            return new CalvevelFilterMosaic(in);
        }

        @Override
        public CalvevelFilterMosaic[] newArray(final int size) {
            return new CalvevelFilterMosaic[size];
        }
    };
}
