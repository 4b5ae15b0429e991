/*
 * Filters incoming locations by time and detects television mode. isNewLocation rejects a null
 * fix, a fix stamped at epoch zero, or one less than five seconds past the last accepted time;
 * otherwise it saves the new time in shared preferences so the next call compares against it.
 */
package com.lorveria.locServices;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import com.lorveria.helper.LogManager;
import com.lorveria.helper.SharedPrefHelper;

import java.util.Date;

public class LocationReceiverHelper {
    static boolean isNewLocation(Context context, Location location) {
        // Epoch zero, i.e. 0 ms; a fix carrying this time has no usable timestamp.
        final long timeThreshold = new Date(0).getTime();
        if (location == null || location.getTime() == timeThreshold || isRecentLocation(context, location.getTime())) {
            LogManager.logInternal("LocationReceiverHelper", "Received a new location but dropped it because it" + (location == null ? " was null." : " had non desired time."), LogManager.Level.WARNING);
            return false;
        }
        LogManager.logInternal("LocationReceiverHelper", "************ RECEIVED A NEW LOCATION ****************", LogManager.Level.DEBUG);
        // Saved only on acceptance, so dropped fixes never move the five-second window.
        saveLocationTime(context, location.getTime());
        return true;
    }

    private static void saveLocationTime(Context context, long time) {
        SharedPrefHelper.putLong(context, "last_loc_received_time", time);
    }


    // Also true when the UiModeManager is unavailable
    static boolean isTelevision(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager == null || manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    static boolean isRecentLocation(Context context, long time) {
        long lastLocationTimeInLocal = SharedPrefHelper.getLong(context, "last_loc_received_time");
        // Example: stored 10000, new 14000 gives 4000 < 5000, so recent and dropped; 15000 gives
        // 5000, accepted. An older time yields a negative delta and also counts as recent.
        return (time - lastLocationTimeInLocal) < (5 * 1000);
    }
}
