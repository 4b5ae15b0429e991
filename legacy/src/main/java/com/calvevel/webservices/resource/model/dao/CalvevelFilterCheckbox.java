package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvevel.resource.proto.FilterCheckboxrProtos;
import com.calvevel.resource.proto.PoiFilterProtos;

import java.util.HashMap;

/**
 * Représente un filtre de type checkbox.
 */
public class CalvevelFilterCheckbox extends CalvevelPoiFilter {

    /**
     * Paramètre envoyé au moteur de recherche si le filtre est actif.
     */
    private final String mParameter;

    /**
     * Valeur envoyée au moteur de recherche si le filtre est actif.
     */
    private final String mValue;

    /**
     * Indique si le filtre est actuellement actif.
     */
    private boolean mIsChecked = false;

    /**
     * @param filterCheckbox à partir de quelle checkbox le CalvevelFilterCheckbox sera contruit
     */
    public CalvevelFilterCheckbox(final CalvevelFilterCheckbox filterCheckbox) {
        // Copies every field, including the checked state, so the copy starts in the same state as
        // the source.
        super(filterCheckbox);
        mParameter = filterCheckbox.mParameter;
        mValue = filterCheckbox.mValue;
        mIsChecked = filterCheckbox.mIsChecked;
    }

    public static final Parcelable.Creator<CalvevelFilterCheckbox> CREATOR = new Parcelable.Creator<CalvevelFilterCheckbox>() {
        @Override
        public CalvevelFilterCheckbox createFromParcel(final Parcel in) {
            return new CalvevelFilterCheckbox(in);
        }

        @Override
        public CalvevelFilterCheckbox[] newArray(final int size) {
            return new CalvevelFilterCheckbox[size];
        }
    };

    protected CalvevelFilterCheckbox(Parcel in) {
        super(in);
        mParameter = in.readString();
        mValue = in.readString();
        // The checked flag travels as an int, 1 for checked and 0 otherwise.
        mIsChecked = in.readInt() == 1;
    }

    /**
     * Construit le filtre depuis son format Protobuf
     *
     * @param filterServiceData Représentation Protobuf du filtre
     */
    public CalvevelFilterCheckbox(final PoiFilterProtos.PoiFilter filterServiceData) {
        super(filterServiceData);
        FilterCheckboxrProtos.FilterCheckbox checkbox = filterServiceData.getFilterCheckbox();
        mParameter = checkbox.getParameter();
        mValue = checkbox.getValue();
        // Filters built from the proto always start unchecked.
        mIsChecked = false;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mParameter);
        dest.writeString(mValue);
        dest.writeInt(mIsChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CalvevelFilterCheckbox{" +
                "mParameter='" + mParameter + '\'' +
                ", mValue='" + mValue + '\'' +
                ", mIsChecked=" + mIsChecked +
                '}';
    }

    /**
     * @return true si la checkbox est activé
     */
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * @param pIsChecked indique si la checkbox est activée ou non
     */
    public void setIsChecked(final boolean pIsChecked) {
        mIsChecked = pIsChecked;
    }

    @Override
    public void fillRequestParameters(@NonNull final HashMap<String, String> requestParameters) {
        // mValue must be non-null. Empty or unchecked filters add nothing.
        if(!mValue.isEmpty() && mIsChecked) {
            String filterValues = requestParameters.get(mParameter);
            // Checkboxes sharing a parameter are joined with commas. For example, values a then b
            // give "a,b". Order follows the call order.
            if(TextUtils.isEmpty(filterValues)) {
                filterValues = mValue;
            } else {
                filterValues += "," + mValue;
            }
            requestParameters.put(mParameter, filterValues);
        }
    }
}
