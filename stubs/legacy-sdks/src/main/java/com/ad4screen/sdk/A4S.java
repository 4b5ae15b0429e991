/*
 * Stand-in for the Accengage A4S SDK (com.ad4screen.sdk), which no registry serves.
 * Here it keeps the lock and do-not-track switches in memory, sends no device info, location or
 * activity event, shows no in-app message and gets no push. getA4SId answers an empty id
 * (none known without the service), on the main thread as the SDK's callbacks arrive.
 */
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class A4S {

    private static final String TAG = "A4S";

    private static A4S instance;
    private static boolean doNotTrack;

    private boolean pushNotificationLocked;
    private boolean inAppDisplayLocked;

    /** Answer of an asynchronous request: a result, or an error code and message. */
    public interface Callback {
        void onResult(Object result);

        void onError(int code, String message);
    }

    private A4S() {
    }

    public static synchronized A4S get(Context context) {
        if (instance == null) {
            instance = new A4S();
        }
        return instance;
    }

    public static void setDoNotTrackEnabled(Context context, boolean enabled) {
        doNotTrack = enabled;
    }

    public static boolean isDoNotTrackEnabled(Context context) {
        return doNotTrack;
    }

    public void getA4SId(final Callback callback) {
        post(callback, "");
    }

    public void isInAppDisplayLocked(final Callback callback) {
        post(callback, inAppDisplayLocked);
    }

    public void setInAppDisplayLocked(boolean locked) {
        inAppDisplayLocked = locked;
    }

    public boolean isPushNotificationLocked() {
        return pushNotificationLocked;
    }

    public void setPushNotificationLocked(boolean locked) {
        pushNotificationLocked = locked;
    }

    public void updateDeviceInfo(Bundle deviceInfo) {
        Log.d(TAG, "updateDeviceInfo (not sent): " + deviceInfo);
    }

    public void updateGeolocation(Location location) {
    }

    public void startActivity(Activity activity) {
    }

    public void stopActivity(Activity activity) {
    }

    private static void post(final Callback callback, final Object result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
