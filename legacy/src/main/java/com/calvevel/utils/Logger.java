package com.calvevel.utils;

import android.util.Log;

/**
 * Log facade of the map library: every message goes to logcat under one tag.
 */
public final class Logger {

    private static final String TAG = "Calvevel";

    private Logger() {
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
