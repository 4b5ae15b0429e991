/*
 * Holds one section of a choice filter: a type string, a label and its choice values. A section is
 * built from protobuf, copied from another section, or restored from a parcel. The copy
 * constructor builds a new value object for each entry, so changes made to a copy's values do not
 * reach the source. Parcel writing and reading both go type, label, then the typed value list, in
 * that order.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.FilterChoiceSectionProtos;
import com.calvevel.resource.proto.FilterChoiceValueProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Représente une section d'un filtre de choix.
 */
public class CalvevelFilterChoiceSection implements Parcelable {

    /**
     * Type de section.
     */
    private String mType;

    /**
     * Libellé de la section.
     */
    private String mLabel;

    /**
     * Les valeurs de choix.
     */
    @NonNull
    private ArrayList<CalvevelFilterChoiceValue> mValues;

    /**
     * These are the known values of mType. The constructors store whatever the proto gives without
     * checking it against them.
     */
    public static final String TEXT_SECTION_TYPE = "text";
    public static final String IMAGE_SECTION_TYPE = "image";

    /**
     * Création de la section via son objet proto.
     *
     * @param filterChoiceSection Section proto.
     */
    public CalvevelFilterChoiceSection(final FilterChoiceSectionProtos.FilterChoiceSection filterChoiceSection) {
        mType = filterChoiceSection.getType();
        mLabel = filterChoiceSection.getLabel();

        mValues = new ArrayList<>();
        List<FilterChoiceValueProtos.FilterChoiceValue> valuesList = filterChoiceSection.getValuesList();
        if(null != valuesList) {
            // Capacity is reserved for the number of proto values, and each value is then
            // converted in order.
            mValues.ensureCapacity(valuesList.size());
            for(FilterChoiceValueProtos.FilterChoiceValue value : valuesList) {
                mValues.add(new CalvevelFilterChoiceValue(value));
            }
        }
    }

    public CalvevelFilterChoiceSection(CalvevelFilterChoiceSection filterChoiceSection) {
        mType = filterChoiceSection.mType;
        mLabel = filterChoiceSection.mLabel;

        mValues = new ArrayList<>();

        // Each value is rebuilt through its own copy constructor rather than sharing the source's
        // objects.
        for (CalvevelFilterChoiceValue value: filterChoiceSection.mValues) {
            mValues.add(new CalvevelFilterChoiceValue(value));
        }
    }

    protected CalvevelFilterChoiceSection(Parcel in) {
        mType = in.readString();
        mLabel = in.readString();
        // createTypedArrayList uses the value CREATOR to rebuild the list written by
        // writeTypedList in writeToParcel.
        mValues = in.createTypedArrayList(CalvevelFilterChoiceValue.CREATOR);
    }

    public static final Creator<CalvevelFilterChoiceSection> CREATOR = new Creator<CalvevelFilterChoiceSection>() {
        @Override
        public CalvevelFilterChoiceSection createFromParcel(Parcel in) {
            return new CalvevelFilterChoiceSection(in);
        }

        @Override
        public CalvevelFilterChoiceSection[] newArray(int size) {
            return new CalvevelFilterChoiceSection[size];
        }
    };

    public String getType() {
        return mType;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Returns the internal list, so changes made by a caller change this section and its next
     * parcel.
     */
    public ArrayList<CalvevelFilterChoiceValue> getValues() {
        return mValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mType);
        dest.writeString(mLabel);
        dest.writeTypedList(mValues);
    }
}
