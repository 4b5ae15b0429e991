/*
 * Reads and writes app flags, counters and versions as key-value entries. Each one goes through
 * SharedPreferencesUtils under the same "PREFERENCES" name, so methods that use the same key share
 * a value. Unset opt-in and first-startup flags read as true, and counters and versions read as 0.
 * The package-private unknown-call methods keep a received flag, the last number and a capped
 * running total.
 */
package fr.evromex.utils;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Gestion des preferences dans l'application
 */
public class AppPreferencesUtils extends CommonPreferencesUtils {

    private static final String SWITCH_TIP_KEY = "SWITCH_TIP";

    public static final String SLIDESHOW_VERSION = "slideshow_version";

    public static final String IS_FIRST_STARTUP = "is_first_startup";
    public static final String ON_BOARDING_DISPLAYED_VERSION = "on_boarding_displayed_version";

    public static final String AFNOR_SHOW_TIMES_KEY = "afnor-show-times";

    /**
     * Ceiling that incrementUnknownCallTotal applies to the unknown-call total.
     */
    private static final int MAX_UNKNOWN_CALL_TOTAL = 20;
    private static final String KEY_AUTO_REVERSE_SEARCH = "unknown-call-auto-reverse-research";
    private static final String KEY_UNKNOWN_CALL_RECEIVE = "unknown-call-receive";
    private static final String KEY_UNKNOWN_CALL_LAST_PHONE = "unknown-call-last-phone";
    private static final String KEY_UNKNOWN_CALL_TOTAL = "unknown-call-total";

    public static final String HOME_DISPLAY_COUNT = "home_display_count";





    /**
     * Renseigner le switch tip
     */

    public static void setSwitchTipHasBeenViewed(Context cxt, boolean viewed){
        // Writes the same key that getSwitchTipHasBeenDisplayed reads.
        SharedPreferencesUtils.putBoolean(cxt, "PREFERENCES", SWITCH_TIP_KEY, viewed);
    }

    public static boolean getSwitchTipHasBeenDisplayed(Context cxt, boolean def) {
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", SWITCH_TIP_KEY, def);
    }

    public static void setAutoReverseSearchUnknownCallEnabled(Context cxt, boolean can){
        SharedPreferencesUtils.putBoolean(cxt, "PREFERENCES", KEY_AUTO_REVERSE_SEARCH, can) ;
    }

    public static boolean isAutoReverseSearchUnknownCallEnabled(Context cxt, boolean def){
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", KEY_AUTO_REVERSE_SEARCH, def) ;
    }

    static boolean getUnknownCallReceive(Context cxt, boolean def){
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_RECEIVE, def);
    }

    static void setUnknownCallReceive(Context cxt, boolean isReceive){
        SharedPreferencesUtils.putBoolean(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_RECEIVE, isReceive);
    }

    static String getUnknownCallLastPhone(Context cxt){
        // Returns null when no number has been stored.
        return SharedPreferencesUtils.getString(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_LAST_PHONE, null);
    }

    static int getUnknownCallTotal(Context cxt){
        return SharedPreferencesUtils.getInt(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_TOTAL, 0);
    }
    /**
     * Sets the total back to 0, and incrementUnknownCallTotal counts up again from there.
     */
    static void resetUnknownCallTotal(Context cxt){
        SharedPreferencesUtils.putInt(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_TOTAL, 0);
    }


    static void setUnknownCallLastPhone(Context cxt, String phoneNumber){
        SharedPreferencesUtils.putString(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_LAST_PHONE, phoneNumber);
    }

    static void incrementUnknownCallTotal(Context cxt){
        int totalUnknown = getUnknownCallTotal(cxt);
        // Reads the total, then writes it back capped at 20: a stored 19 becomes 20, and a stored
        // 20 stays 20.
        int newValue = Math.min(totalUnknown + 1, MAX_UNKNOWN_CALL_TOTAL);
        SharedPreferencesUtils.putInt(cxt, "PREFERENCES", KEY_UNKNOWN_CALL_TOTAL, newValue);
    }

    /**
     * check le isOpt-in pour mon application
     */
    public static boolean isOptInInApp(Context cxt){
        // Each of the three opt-in checks reads its own key and defaults to true, so a choice that
        // was never stored counts as opted in.
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", "OptoutInAPP.STATE", true);
    }

    public static boolean isOptinOutApp(Context cxt){
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", "OptoutOutAPP.STATE", true);
    }

    public static boolean isOptinTarget(Context cxt){
        return SharedPreferencesUtils.getBoolean(cxt, "PREFERENCES", "OptoutA4STracking.STATE", true);
    }

    /**
     * Sauvegarder la version d'onboarding affichee
     */

    public static void setOnBoardingDisplayedVersion(Context context, int version) {
        SharedPreferencesUtils.putInt(context, "PREFERENCES", ON_BOARDING_DISPLAYED_VERSION, version);
    }

    public static int getOnBoardingDisplayedVersion(Context context) {
        // Returns 0 until a version is saved.
        return SharedPreferencesUtils.getInt(context, "PREFERENCES", ON_BOARDING_DISPLAYED_VERSION, 0);
    }


    /**
     * Garder la version de reception de slideshow
     */
    public static void setSlideshowVersion(Context context, int version) {
        SharedPreferencesUtils.putInt(context, "PREFERENCES", SLIDESHOW_VERSION, version);
    }

    public static int getSlideshowVersion(Context context) {
        // Returns 0 until setSlideshowVersion stores a version.
        return SharedPreferencesUtils.getInt(context, "PREFERENCES", SLIDESHOW_VERSION, 0);
    }

    /**
     * Indiquer si c'est le premier demarrage de l'application
     */
    public static void setIsFirstStartup(Context context, boolean isFirstStartup) {
        SharedPreferencesUtils.putBoolean(context, "PREFERENCES", IS_FIRST_STARTUP, isFirstStartup);
    }

    public static boolean isFirstStartup(Context context) {
        // Reads true until setIsFirstStartup stores false.
        return SharedPreferencesUtils.getBoolean(context, "PREFERENCES", IS_FIRST_STARTUP, true);
    }

    /**
     * incrementer en nombre de fois que l'on passe par home
     */
    public static void incrementHomeDisplayCount(@NonNull Context context) {
        int count = getHomeDisplayCount(context);
        // Pre-increment stores the read value plus one, so a count of 0 becomes 1. Unlike the
        // unknown-call total, this count has no cap.
        SharedPreferencesUtils.putInt(context, "PREFERENCES", HOME_DISPLAY_COUNT, ++count);
    }

    public static int getHomeDisplayCount(@NonNull Context context) {
        return SharedPreferencesUtils.getInt(context, "PREFERENCES", HOME_DISPLAY_COUNT, 0);
    }
}
