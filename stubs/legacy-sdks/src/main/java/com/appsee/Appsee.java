/*
 * Stand-in for the Appsee SDK (com.appsee), which no registry serves.
 * Here it records no session, video or event; calls are only logged.
 */
package com.appsee;

import android.util.Log;
import android.view.View;

import java.util.Map;

public final class Appsee {

    private static final String TAG = "Appsee";

    private Appsee() {
    }

    public static void start(String apiKey) {
        Log.d(TAG, "start (no recording)");
    }

    public static void resume() {
        Log.d(TAG, "resume (no recording)");
    }

    public static void stop() {
        Log.d(TAG, "stop");
    }

    public static void markViewAsSensitive(View view) {
    }

    public static void unmarkViewAsSensitive(View view) {
    }

    public static void addEvent(String eventName, Map<String, Object> properties) {
        Log.d(TAG, "addEvent (not sent): " + eventName + " " + properties);
    }

    public static void startScreen(String screenName) {
        Log.d(TAG, "startScreen (not sent): " + screenName);
    }
}
