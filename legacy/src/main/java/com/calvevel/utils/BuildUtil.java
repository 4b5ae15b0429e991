package com.calvevel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Build and device facts read by the map library (debug flags, version, density, device model).
 */
public final class BuildUtil {

    /**
     * The library is built as a release: debug-only logging and toggles stay off.
     */
    private static final boolean DEBUG = false;

    private BuildUtil() {
    }

    public static boolean isDebugging() {
        return DEBUG;
    }

    public static boolean isRelease() {
        return !DEBUG;
    }

    public static int getDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * Manufacturer and model joined by the separator, e.g. "Google,Pixel 5".
     */
    public static String getDeviceModel(String separator) {
        return Build.MANUFACTURER + separator + Build.MODEL;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
