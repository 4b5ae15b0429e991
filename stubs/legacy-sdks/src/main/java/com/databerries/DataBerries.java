/*
 * Stand-in for the DataBerries location SDK (com.databerries), which no registry serves.
 * Here it tracks no location and asks for no permission: the calls are accepted and logged.
 */
package com.databerries;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class DataBerries {

    private static final String TAG = "DataBerries";

    private DataBerries() {
    }

    public static void initialize(String apiKey, Context context) {
        Log.d(TAG, "initialize (no location tracking)");
    }

    public static void initialize(Activity activity) {
        Log.d(TAG, "initialize from activity (no permission request)");
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
