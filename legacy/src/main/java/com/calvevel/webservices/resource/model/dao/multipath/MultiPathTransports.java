/*
 * Parses a JSON response into a query identifier and an array of transport mode groups, and
 * carries both across Android parcels. The string constructor sets both fields to null when the
 * text is not valid JSON. It leaves the group array null when "transport_modes_groups" is absent,
 * so callers must handle null from both getters. The parcel constructor, reached through CREATOR,
 * reads the two fields in the same order writeToParcel writes them. getTransportModeGroup scans
 * the groups in array order and returns the first one that reports the requested mode.
 */
package com.calvevel.webservices.resource.model.dao.multipath;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing the transport mode groups available for a multi-path query.
 */
public class MultiPathTransports implements Parcelable, Serializable {

    private static final String KEY_QUERY_ID = "qid";
    private static final String KEY_TRANSPORT_MODES_GROUPS = "transport_modes_groups";

    private final String mQueryId;
    private final MultiPathTransportModeGroup[] mPossibleTransportModes;

    public MultiPathTransports(String strJson) throws IOException {
        Logger.d("Received the response : " + strJson);

        final JSONObject json;
        // A parse failure does not end construction: it is logged, both final fields are set to
        // null and the constructor returns early.
        try {
            json = new JSONObject(strJson);
        } catch (JSONException e) {
            Logger.e("Error while parsing MultiPathTransports : " + e.getMessage());
            mQueryId = null;
            mPossibleTransportModes = null;
            return;
        }
        mQueryId = JsonResourceUtils.getString(json, KEY_QUERY_ID);

        JSONArray jsonTransportModeGroups = json.optJSONArray(KEY_TRANSPORT_MODES_GROUPS);
        if (jsonTransportModeGroups == null) {
            Logger.e("Error while parsing jsonTransportModeGroups : no JSONArray for transport_modes_groups");
            mPossibleTransportModes = null;
        } else {
            final int size = jsonTransportModeGroups.length();
            // The array is sized from the JSON array, so an empty JSON array gives a zero-length
            // array rather than null.
            mPossibleTransportModes = new MultiPathTransportModeGroup[size];
            for (int i = 0; i < size; i++) {
                // optJSONObject returns null for an element that is not a JSON object, and that
                // null is passed on to the group constructor together with the element's index.
                final JSONObject jsonTransportModeGroup = jsonTransportModeGroups.optJSONObject(i);
                mPossibleTransportModes[i] = new MultiPathTransportModeGroup(jsonTransportModeGroup, i);
            }
        }

    }

    public MultiPathTransportModeGroup[] getPossibleTransportModeGroups() {
        return mPossibleTransportModes;
    }

    public String getQueryId() {
        return mQueryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mQueryId);
        // The query id is written first and the groups second; the parcel constructor must read
        // them in that same order.
        dest.writeParcelableArray(mPossibleTransportModes, 0);
    }

    public static final Parcelable.Creator<MultiPathTransports> CREATOR = new Parcelable.Creator<MultiPathTransports>() {
        public MultiPathTransports createFromParcel(Parcel in) {
            return new MultiPathTransports(in);
        }

        public MultiPathTransports[] newArray(int size) {
            return new MultiPathTransports[size];
        }
    };

    private MultiPathTransports(Parcel in) {
        mQueryId = in.readString();
        // readParcelableArray returns a Parcelable[], so it is copied into a typed array
        final Parcelable[] parcelables = in.readParcelableArray(MultiPathTransportModeGroup.class.getClassLoader());
        // Arrays.copyOf with an explicit array class builds a MultiPathTransportModeGroup[] of the
        // same length. For example, three parcelables give a typed array of three.
        mPossibleTransportModes = parcelables != null
                ? Arrays.copyOf(parcelables, parcelables.length, MultiPathTransportModeGroup[].class)
                : null;
    }

    /**
     * Retrieve a {@link MultiPathTransportModeGroup} for the given transport mode name.
     *
     * @param transportModeName The transport mode name to look for.
     * @return The {@link MultiPathTransportModeGroup} if found, null otherwise.
     */
    public MultiPathTransportModeGroup getTransportModeGroup(String transportModeName) {
        MultiPathTransportModeGroup transportModeGroup = null;
        if (mPossibleTransportModes != null) {
            for (MultiPathTransportModeGroup transportMode : mPossibleTransportModes) {
                // The loop stops at the first match, so when two groups contain the same mode, the
                // earlier one in the array is returned.
                if (transportMode.hasTransportMode(transportModeName)) {
                    transportModeGroup = transportMode;
                    break;
                }
            }
        }
        return transportModeGroup;
    }
}
