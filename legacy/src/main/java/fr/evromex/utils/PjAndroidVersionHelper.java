package fr.evromex.utils;

import android.os.Build;

/**
 * Helper to check the Android version
 */
public class PjAndroidVersionHelper {

    /**
     * True on API levels below 21.
     */
    public static boolean isBeforeLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
