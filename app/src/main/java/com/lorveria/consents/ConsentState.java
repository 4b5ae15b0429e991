/*
 * Keeps the time consents were last updated, as a nullable Long, and persists it as JSON in shared
 * preferences. load reads that JSON and, when none is stored, builds a state from a separate long
 * preference; if neither exists it returns null and the caller must create one.
 */
package com.lorveria.consents;

import android.content.Context;

import com.lorveria.helper.SharedPrefHelper;

public class ConsentState {

    /**
     * Null means no update time is known, which is exactly what hasUpdateDate reports.
     */
    private Long updateDate = null;

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    /**
     * Identifies the consents sent with the device data: their update time, which changes with
     * every consent change.
     */
    public Long getHash() {
        return updateDate;
    }

    public boolean hasUpdateDate() {
        return updateDate != null;
    }

    // - Saving / Loading

    private static final String SPTDefaultConsentState = "SPTConsentState";

    public void save(Context context) {
        SharedPrefHelper.putObjectAsJson(context, SPTDefaultConsentState, this);
    }

    public static ConsentState load(Context context) {
        ConsentState state = SharedPrefHelper.getObject(context, SPTDefaultConsentState, ConsentState.class);
        return fillIfMissing(state, context);
    }

    // - Fallback to the stand-alone update date key

    private static ConsentState fillIfMissing(ConsentState state, Context context) {
        // A stored JSON state always wins; the separate key is read only when the JSON is missing,
        // and its value becomes the update date.
        if (state != null) {
            return state;
        }

        if (SharedPrefHelper.hasKey("SPT_CONSENT_UPDATE_DATE", context)) {
            state = new ConsentState();
            state.setUpdateDate(Long.valueOf(SharedPrefHelper.getLong(context, "SPT_CONSENT_UPDATE_DATE")));
        }

        return state;
    }
}
