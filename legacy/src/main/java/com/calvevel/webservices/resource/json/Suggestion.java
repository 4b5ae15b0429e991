package com.calvevel.webservices.resource.json;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvevel.service.utils.TextFormatUtil;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * a line in a live suggestion list
 */
public class Suggestion implements Parcelable, Serializable {
    /**
     * Listing of the different Suggestion types
     */
    public static enum Type {
        unknown,        // any type that was not expected
        store_chain,    // a store chain, with a subtype id
        localHistory,   // a request already done
        address,        // an address
        search,         // "see more results" line
        poi,            // a point of interest
        myLocation,     // a line to grab the current location
        rubric          // a category, like "gas station"
    }

    /**
     * Labels keep insertion order; equals and hashCode both depend on this list and nothing else.
     */
    public List<String> mLabels = new ArrayList<>();
    public Type mType;
    public String mSubtypeId = "";
    public String mIconUrl = "";

    /**
     * empty constructor
     */
    public Suggestion() {
    }

    /**
     * constructor
     *
     * @param l1    first label
     * @param l2    second label
     * @param type  the type
     */
    public Suggestion(final String l1, final String l2, final Type type) {
        // Null labels are skipped, but empty strings are kept, so a suggestion can hold an empty
        // first label.
        if (l1 != null) {
            mLabels.add(l1);
        }
        if (l2 != null) {
            mLabels.add(l2);
        }
        mType = type;
    }

    /**
     * constructor from json
     *
     * @param json  the json to construct from
     */
    public Suggestion(final JSONObject json) {
        String strValue;

        // labels
        if (json.has("labels")) {
            // A malformed labels array keeps the labels read before the failure and continues with
            // the remaining fields.
            try {
                final JSONArray array = json.getJSONArray("labels");

                for (int i = 0; i < array.length(); ++i) {
                    strValue = array.getString(i);
                    mLabels.add(strValue);
                }
            }
            catch (JSONException exception) {
                Logger.e(exception.getMessage());
                exception.printStackTrace();
            }
        }

        if (json.has("subtype")) {
            try {
                // getJSONObject throws JSONException if "subtype" is present but not an object.
                final JSONObject subtypeJson = json.getJSONObject("subtype");
                mSubtypeId = JsonResourceUtils.getString(subtypeJson, "id");
            }
            catch (JSONException exception) {
                Logger.e(exception.getMessage());
                exception.printStackTrace();
            }
        }

        mIconUrl = JsonResourceUtils.getString(json, "brandIconUrl");

        // type
        strValue = JsonResourceUtils.getString(json, "type");

        try {
            // Matching is case sensitive against the enum constant names; any unmatched value maps
            // to unknown, so mType is never null after JSON parsing.
            mType = Type.valueOf(strValue);
        } catch (IllegalArgumentException e) {
            mType = Type.unknown;
        }
    }

    /**
     * tells if the suggestion hold a unique label
     *
     * @param label     the single label that should be found
     * @return  true  if there are no more labels
     */
    public boolean hasFirstLabel(@NonNull final String label) {
        // True only for exactly one label; a suggestion holding the same first label plus a second
        // one returns false.
        return mLabels.size() == 1 && mLabels.get(0).equals(label);
    }

    /**
     * assign the labels, overwrites previous ones
     *
     * @param labels    list of string to assign to mLabels
     */
    public void setLabels(@NonNull final String[] labels) {
        mLabels.clear();
        for (int index = 0; index < labels.length; index++) {
            mLabels.add(labels[index]);
        }
    }

    /**
     * add a label, without removing previous ones
     *
     * @param label     the new label
     */
    public void addLabel(final String label) {
        // Unlike setLabels, null and empty labels are ignored here.
        if (! TextUtils.isEmpty(label)) {
            mLabels.add(label);
        }
    }

    /**
     * compare the suggestion with this one
     *
     * @param otherSuggestion   the suggestion to compare to
     * @return  true if same
     */
    @Override
    public boolean equals(final Object otherSuggestion) {
        if (this == otherSuggestion) {
            return true;
        }
        if (otherSuggestion == null || getClass() != otherSuggestion.getClass()) {
            return false;
        }

        Suggestion suggestion = (Suggestion) otherSuggestion;
        if (mLabels.size() != suggestion.mLabels.size()) {
            return false;
        }

        for (int labelId = 0; labelId < mLabels.size(); ++labelId) {
            final String label = mLabels.get(labelId);
            final String otherLabel = suggestion.mLabels.get(labelId);

            // Labels are compared after removing HTML italic markup, so a highlighted and a plain
            // version of the same text count as equal.
            if (label != null ?
                            !TextFormatUtil.removeHtmlItalic(label).equals(TextFormatUtil.removeHtmlItalic(otherLabel)) :
                            otherLabel != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * use one separator to print all label on a unique string
     *
     * @param separator the label separator ("-", ",", ";", " ", etc.)
     * @return the unique string containing all labels separated by a separator
     */
    public String getStringLabels(@NonNull final String separator) {
        return TextUtils.join(separator, mLabels);
    }

    /**
     * @return  a hashcode based on the mLabels only
     */
    @Override
    public int hashCode() {
        // Hashes the labels with italic markup removed, matching equals.
        int hash = 1;
        for (final String label : mLabels) {
            hash = 31 * hash + (label == null ? 0 : TextFormatUtil.removeHtmlItalic(label).hashCode());
        }
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeStringList(mLabels);
        // -1 encodes a null type; the reader relies on ordinals, so reordering the Type enum
        // changes what stored parcels mean.
        destination.writeInt(mType == null ? -1 : mType.ordinal());
        destination.writeString(mSubtypeId);
        destination.writeString(mIconUrl);
    }

    /**
     * Creator override for Parcelable
     */
    public static final Parcelable.Creator<Suggestion> CREATOR
            = new Parcelable.Creator<Suggestion>() {
        @Override
        public Suggestion createFromParcel(Parcel parcel) {
            return new Suggestion(parcel);
        }

        @Override
        public Suggestion[] newArray(int i) {
            return new Suggestion[i];
        }
    };

    /**
     * Constructor for Parcelable
     *
     * @param parcel    the Parcel
     */
    protected Suggestion(Parcel parcel) {
        // Fields must be read in the exact order writeToParcel writes them: labels, type, subtype
        // id, icon url.
        mLabels.clear();
        parcel.readStringList(mLabels);

        final int typeIndex = parcel.readInt();
        // An ordinal outside the enum range throws ArrayIndexOutOfBoundsException.
        mType = (typeIndex == -1) ? null : Type.values()[typeIndex];

        mSubtypeId = parcel.readString();
        mIconUrl = parcel.readString();
    }

    /**
     * check if the suggestion has an icon url for display
     *
     * @return boolean true if the suggestion has an icon url
     */
    public boolean hasIconUrl() {
        return !TextUtils.isEmpty(mIconUrl);
    }

    /**
     * check if the suggestion has an subtype
     *
     * @return boolean true if the suggestion has an subtype
     */
    public boolean hasSubtype() {
        return !TextUtils.isEmpty(mSubtypeId);
    }
}
