/*
 * Stand-in for the Crashlytics SDK (com.crashlytics.android), which no registry serves.
 * Here it reports nothing: exceptions, breadcrumbs and keyed values only go to the debug log.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.d(TAG, "logException (not sent)", throwable);
    }

    public static void log(String message) {
        Log.d(TAG, "log (not sent): " + message);
    }

    public static void setString(String key, String value) {
        Log.d(TAG, "setString (not sent): " + key + "=" + value);
    }
}
