package com.calvevel.service.utils;

import android.content.Context;

import com.calvevel.service.utils.preference.StringPrefs;
import com.calvevel.utils.PreferencesHelper;

import java.util.UUID;

/**
 * Manage the nasty MID , the calvevel deviceID.
 */
public class CalvevelTracking {

    /**
     * Look in the prefs for the application's ID if not found it creates one using UUID
     * This can be overridden by calling restoreApplicationId.
     *
     * @param context
     * @return the application's ID
     */
    public static synchronized String getApplicationId(Context context) {
        String applicationId = PreferencesHelper.getInstance(context.getApplicationContext())
                .getString(StringPrefs.PREF_UNIQUE_ID);
        // A new random UUID is generated and stored only when none is saved; later calls return
        // the same id. The lock stops two threads from creating different ids.
        if ("".equals(applicationId)) {
            applicationId = UUID.randomUUID().toString();
            PreferencesHelper.getInstance(context.getApplicationContext()).set(StringPrefs.PREF_UNIQUE_ID, applicationId);
        }
        return applicationId;
    }

    /**
     * This is a little dirty but needed in SDK. THis is to externalize saving for the client. They can use it to recover the internal mid from an external.
     *
     * @param context
     * @param mid
     */
    public static synchronized void restoreApplicationId(Context context, String mid) {
        // Replaces the stored id with the given value, which later getApplicationId calls return.
        PreferencesHelper.getInstance(context.getApplicationContext()).set(StringPrefs.PREF_UNIQUE_ID, mid);
    }

}
