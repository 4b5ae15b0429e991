package com.calvevel.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvevel.service.utils.CalvevelTracking;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.preference.StringPrefs;

/**
 * Reads and changes the server platform (PROD, RECETTE, ...) and the device id (mid) that the
 * library sends to its servers.
 */
public final class PlatformHelper {

    private static PlatformHelper instance;

    private final Context context;

    private PlatformHelper(Context context) {
        this.context = context;
    }

    public static synchronized PlatformHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new PlatformHelper(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    public String getMid() {
        return CalvevelTracking.getApplicationId(context);
    }

    /**
     * Stores the given mid in place of the current one and returns it.
     */
    public String updateMid(String mid) {
        CalvevelTracking.restoreApplicationId(context, mid);
        return mid;
    }

    /**
     * The stored platform name, or defaultIfNone when none is stored.
     */
    public String getPlatform(@NonNull String defaultIfNone) {
        String platform = context.getSharedPreferences(StringPrefs.getDefaultPlatform().getPrefFile(), Context.MODE_PRIVATE)
                .getString(StringPrefs.getDefaultPlatform().getKey(), null);
        return platform != null ? platform : defaultIfNone;
    }

    /**
     * Switches the servers to the named platform; an unknown name changes nothing.
     */
    public void setPlatform(String platform) {
        PlatformConfig.overridePlatform(context, platform);
    }
}
