/*
 * Builds a filter whose options are either a flat list of choice values or values grouped into
 * sections, from protobuf, a copy or a Parcel. Callers mark values selected through the live lists
 * returned by getValues and getSections. fillRequestParameters then joins the ids of the selected
 * values with commas under one parameter name. When the flat list has entries, only it is used and
 * sections are ignored, and the result is appended to any value already stored under that name.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calvevel.resource.proto.FilterChoiceSectionProtos;
import com.calvevel.resource.proto.FilterChoiceValueProtos;
import com.calvevel.resource.proto.FilterMultipleChoiceProtos;
import com.calvevel.resource.proto.PoiFilterProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalvevelFilterMultipleChoice extends CalvevelPoiFilter {

    /**
     * Request key under which the ids of the selected values are collected.
     */
    private final String mParameter;
    @NonNull
    private final ArrayList<CalvevelFilterChoiceValue> mValues;
    @NonNull
    private final ArrayList<CalvevelFilterChoiceSection> mSections;

    public CalvevelFilterMultipleChoice(final PoiFilterProtos.PoiFilter filter) {
        super(filter);
        final FilterMultipleChoiceProtos.FilterMultipleChoice multipleChoiceFilter = filter.getFilterMultipleChoice();
        mParameter = multipleChoiceFilter.getParameter();
        mValues = new ArrayList<>();
        final List<FilterChoiceValueProtos.FilterChoiceValue> values = multipleChoiceFilter.getValuesList();
        if (values != null) {
            mValues.ensureCapacity(values.size());
            for (final FilterChoiceValueProtos.FilterChoiceValue value : values) {
                mValues.add(new CalvevelFilterChoiceValue(value));
            }
        }
        mSections = new ArrayList<>();
        final List<FilterChoiceSectionProtos.FilterChoiceSection> sections = multipleChoiceFilter.getSectionsList();
        if (sections != null) {
            mSections.ensureCapacity(sections.size());
            for (final FilterChoiceSectionProtos.FilterChoiceSection section : sections) {
                mSections.add(new CalvevelFilterChoiceSection(section));
            }
        }
    }

    /**
     * Each value is rebuilt with its selected flag, and each section is rebuilt through its copy
     * constructor, so the copy owns new list objects rather than sharing the original's.
     */
    public CalvevelFilterMultipleChoice(final CalvevelFilterMultipleChoice otherFilterMultipleChoice) {
        super(otherFilterMultipleChoice);
        mParameter = otherFilterMultipleChoice.mParameter;
        mValues = new ArrayList<>();
        for (final CalvevelFilterChoiceValue value : otherFilterMultipleChoice.mValues) {
            mValues.add(new CalvevelFilterChoiceValue(value));
        }
        mSections = new ArrayList<>();
        for (final CalvevelFilterChoiceSection section : otherFilterMultipleChoice.mSections) {
            mSections.add(new CalvevelFilterChoiceSection(section));
        }
    }

    /**
     * Returns the internal list, not a copy; selection changes made through it feed
     * fillRequestParameters directly.
     */
    public @NonNull ArrayList<CalvevelFilterChoiceValue> getValues() {
        return mValues;
    }

    public @NonNull ArrayList<CalvevelFilterChoiceSection> getSections() {
        return mSections;
    }

    protected CalvevelFilterMultipleChoice(final Parcel in) {
        super(in);
        mParameter = in.readString();
        // Reads the two lists in the same order writeToParcel writes them, after the parent's
        // fields.
        mValues = in.createTypedArrayList(CalvevelFilterChoiceValue.CREATOR);
        mSections = in.createTypedArrayList(CalvevelFilterChoiceSection.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mParameter);
        dest.writeTypedList(mValues);
        dest.writeTypedList(mSections);
    }

    public static final Parcelable.Creator<CalvevelFilterMultipleChoice> CREATOR = new Parcelable.Creator<CalvevelFilterMultipleChoice>() {
        @Override
        public CalvevelFilterMultipleChoice createFromParcel(final Parcel in) {
            return new CalvevelFilterMultipleChoice(in);
        }

        @Override
        public CalvevelFilterMultipleChoice[] newArray(final int size) {
            return new CalvevelFilterMultipleChoice[size];
        }
    };

    @Override
    public String toString() {
        return "CalvevelFilterMultipleChoice{" + "mParameter='" + mParameter + '\'' + ", mValues=" + mValues + ", mSections=" + mSections + '}';
    }

    @Nullable
    public CalvevelFilterChoiceSection getSectionWithType(@Nullable final String sectionType) {
        if (sectionType != null) {
            for (final CalvevelFilterChoiceSection section : mSections) {
                if (sectionType.equals(section.getType())) {
                    return section;
                }
            }
        }
        return null;
    }

    @Override
    public void fillRequestParameters(@NonNull final HashMap<String, String> params) {

        final StringBuilder selectedValues = new StringBuilder();

        // The flat list takes precedence: sections are read only when it is empty, so a filter
        // that has both never sends section selections.
        if (!mValues.isEmpty()) {
            for (final CalvevelFilterChoiceValue selectedValue : mValues) {
                if (selectedValue.isSelected()) {
                    // A comma goes before every id except the first; for example, selecting a and
                    // c out of a, b and c gives "a,c".
                    if (selectedValues.length() != 0) {
                        selectedValues.append(',');
                    }
                    selectedValues.append(selectedValue.getId());
                }
            }
        } else if (!mSections.isEmpty()) {
            for (final CalvevelFilterChoiceSection section : mSections) {
                for (final CalvevelFilterChoiceValue selectedValue : section.getValues()) {
                    if (selectedValue.isSelected()) {
                        if (selectedValues.length() != 0) {
                            selectedValues.append(',');
                        }
                        selectedValues.append(selectedValue.getId());
                    }
                }
            }
        }

        final String values = selectedValues.toString();

        // With no selection no key is added, and any earlier value for this parameter is left as
        // it was.
        if (values.length() > 0) {
            addFilterValue(params, mParameter, values);
        }
    }

    /**
     * Merges with any value already in params under the same key. For example, an existing "x"
     * plus new "a,c" stores "x,a,c", while a missing or empty previous value stores "a,c" alone.
     */
    private static void addFilterValue(@NonNull HashMap<String, String> params, String parameter, String values) {
        String previousValues = params.get(parameter);
        if (!TextUtils.isEmpty(previousValues)) {
            values = previousValues + "," + values;
        }
        params.put(parameter, values);
    }

    @Nullable
    public CalvevelFilterChoiceValue getFirstValue() {
        if (!mSections.isEmpty()) {
            final ArrayList<CalvevelFilterChoiceValue> values = mSections.get(0).getValues();
            if (!values.isEmpty()) {
                return values.get(0);
            }
        }

        return !mValues.isEmpty() ? mValues.get(0) : null;
    }
}
