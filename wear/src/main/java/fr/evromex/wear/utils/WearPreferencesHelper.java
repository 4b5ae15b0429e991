package fr.evromex.wear.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.utils.SharedPreferencesUtils;

/**
 * Helper for wear shared preferences
 */
public class WearPreferencesHelper {

    /**
     * Kept in its own preferences file so these keys stay apart from other preferences.
     */
    private static final String WEAR_PREFERENCES_NAME = "WEAR_PREFERENCES";
    private static final String FIRST_LAUNCH_KEY = "first_launch_key";

    /**
     * Save in preferences that first launch has happened
     * @param context from which to access preference, not null
     */
    public static void saveFirstLaunch(@NonNull Context context) {
        // The stored value is false once the first launch has been recorded.
        SharedPreferencesUtils.putBoolean(context, WEAR_PREFERENCES_NAME, FIRST_LAUNCH_KEY, false);
    }

    /**
     * Check if this is the first launch
     * @param context from which to access preference, not null
     * @return true if this is the first launch of application, false if not
     */
    public static boolean isWearFirstLaunch(@NonNull Context context) {
        // Defaults to true, so without a saved value the launch is treated as the first.
        return SharedPreferencesUtils.getBoolean(context, WEAR_PREFERENCES_NAME, FIRST_LAUNCH_KEY, true);
    }
}
