/*
 * Models a date-range filter whose labels and request parameter names come from the protobuf
 * message. The chosen from and to dates are held as "yyyy-MM-dd" strings: setters format a Date
 * into that text, and getters parse it back on each call. fillRequestParameters puts the stored
 * strings under the two parameter names. The same string form is written to and read from a
 * Parcel, after the parent's fields.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calvevel.resource.proto.FilterMultidatepickerProtos;
import com.calvevel.resource.proto.PoiFilterProtos;
import com.calvevel.utils.BuildUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CalvevelFilterMultiDatePicker extends CalvevelPoiFilter {

    private final String mDescription;
    private final String mFromDateLabel;
    private final String mFromDateParameter;
    private final String mToDateLabel;
    private final String mToDateParameter;

    /**
     * Null until a setter runs or a copy or parcel supplies a value; stored as formatted text, so
     * only the day survives.
     */
    private String mFromDate;
    private String mToDate;

    /**
     * One formatter is shared by every instance; the French locale and the default time zone fix
     * how the day is written and read.
     */
    private final static SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);

    public CalvevelFilterMultiDatePicker(final PoiFilterProtos.PoiFilter filter) {
        super(filter);
        final FilterMultidatepickerProtos.FilterMultidatepicker filterMultiDatePicker = filter.getFilterMultidatepicker();
        mDescription = filterMultiDatePicker.getDescriptionString();
        mFromDateLabel = filterMultiDatePicker.getFromDateLabel();
        mFromDateParameter = filterMultiDatePicker.getFromDateParameter();
        mToDateLabel = filterMultiDatePicker.getToDateLabel();
        mToDateParameter = filterMultiDatePicker.getToDateParameter();
    }

    public CalvevelFilterMultiDatePicker(final CalvevelFilterMultiDatePicker otherFilterMultiDatePicker) {
        super(otherFilterMultiDatePicker);
        mDescription = otherFilterMultiDatePicker.mDescription;
        mFromDateLabel = otherFilterMultiDatePicker.mFromDateLabel;
        mFromDateParameter = otherFilterMultiDatePicker.mFromDateParameter;
        mToDateLabel = otherFilterMultiDatePicker.mToDateLabel;
        mToDateParameter = otherFilterMultiDatePicker.mToDateParameter;
        mFromDate = otherFilterMultiDatePicker.mFromDate;
        mToDate = otherFilterMultiDatePicker.mToDate;
    }

    public String getFromDateLabel() {
        return mFromDateLabel;
    }

    public String getToDateLabel() {
        return mToDateLabel;
    }

    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Date getFromDate() {
        // Parses on each call, so a new Date is returned each time. The time of day is lost: a
        // Date taken mid-afternoon is read back as the start of that day.
        return stringToDate(mFromDate);
    }

    public void setFromDate(final Date fromDate) {
        // dateToString needs a non-null Date, and no method sets a date back to null, so once set
        // a date can only be replaced.
        mFromDate = dateToString(fromDate);
    }

    @Nullable
    public Date getToDate() {
        return stringToDate(mToDate);
    }

    public void setToDate(final Date toDate) {
        mToDate = dateToString(toDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parent fields go first, matching the Parcel constructor, which calls super(in) before
        // reading the seven strings below in this exact order.
        super.writeToParcel(dest, flags);
        dest.writeString(mDescription);
        dest.writeString(mFromDateLabel);
        dest.writeString(mFromDateParameter);
        dest.writeString(mToDateLabel);
        dest.writeString(mToDateParameter);
        dest.writeString(mFromDate);
        dest.writeString(mToDate);
    }

    protected CalvevelFilterMultiDatePicker(final Parcel in) {
        super(in);
        mDescription = in.readString();
        mFromDateLabel = in.readString();
        mFromDateParameter = in.readString();
        mToDateLabel = in.readString();
        mToDateParameter = in.readString();
        mFromDate = in.readString();
        mToDate = in.readString();
    }

    public static final Parcelable.Creator<CalvevelFilterMultiDatePicker> CREATOR = new Parcelable.Creator<CalvevelFilterMultiDatePicker>() {
        @Override
        public CalvevelFilterMultiDatePicker createFromParcel(final Parcel in) {
            return new CalvevelFilterMultiDatePicker(in);
        }

        @Override
        public CalvevelFilterMultiDatePicker[] newArray(final int size) {
            return new CalvevelFilterMultiDatePicker[size];
        }
    };

    @Override
    public void fillRequestParameters(@NonNull final HashMap<String, String> params) {
        // Both keys are put on every call with the stored text unchanged; a date that was never
        // set goes in as null.
        params.put(mFromDateParameter, mFromDate);
        params.put(mToDateParameter, mToDate);
    }

    @Nullable
    private static Date stringToDate(final @Nullable String dateAsString) {
        Date date = null;
        // Null or empty text yields null without any parsing.
        if (!TextUtils.isEmpty(dateAsString)) {
            try {
                date = DATE_FORMATTER.parse(dateAsString);
            } catch (final ParseException e) {
                if (BuildUtil.isDebugging()) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return date;
    }

    @NonNull
    private static String dateToString(final @NonNull Date date) {
        return DATE_FORMATTER.format(date);
    }
}
