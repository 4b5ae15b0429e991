package fr.evromex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.main.PJApplication;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Typed access to the "PREFERENCES" preference file. Every key here shares that one namespace, so
 * key names must stay unique across the class.
 */
public class CommonPreferencesUtils {

    private static final String serverUrlKey = "ci_server_url";
    private static final String serverCustomKey = "ci_server_custom";
    private static final String lastDateRefKey = "last_date_ref";

    protected static final String PREFERENCES_DATA_NAME = "PREFERENCES";

    private static final String idKey = "_id";
    private static final String valueKey = "_value";
    private static final String featFlippingPrefix = "feat_flipping_";

    /**
     * History State
     */
    public static final String HISTORY_STATE = "History.STATE";

    /**
     * Device is in Optout In App
     */
    public static final String OPTOUT_IN_APP = "OptoutInAPP.STATE";

    /**
     * Device is in Optout Out App
     */
    public static final String OPTOUT_OUT_APP = "OptoutOutAPP.STATE";

    /**
     * Device is in Opout AT tracking
     */
    public static final String OPTOUT_AT_TRACKING = "OptoutATTracking.STATE";

    /**
     * Device is in Opout A4S tracking
     */
    public static final String OPTOUT_A4S_TRACKING = "OptoutA4STracking.STATE";

    /**
     * Device is in Reverse Research ended showing
     */
    public static final String REVERSE_RESEARCH = "ReverseResearch.STATE";

    /**
     * Receiver is registered
     */
    public static final String PHONE_RECEIVER = "PhoneReceiver.STATE";

    /**
     * Identifiant A4S Mobinaute (String)
     */
    public static final String A4S_MOBINAUTE_ID = "A4STracking.ID";

    /**
     * getPartner from Preferences
     */
    public static final String PARTNER_KEY = "partner_key";

    /**
     * UUID key for Preferences
     */
    public static final String UUID_KEY = "uuid";

    /**
     * Pause time key for Preferences
     */
    public static final String PAUSE_TIME_KEY = "pause-time-key";

    /**
     * Key for Databerries activation status
     */
    public static final String DATABERRIES_KEY = "databerries-enabled";

    /**
     * Key for history enabling status
     */
    public static final String HISTORY_KEY = "history-enabled";

    /**
     * Key for stat enabling status
     */
    public static final String STAT_KEY = "stat-enabled";

    /**
     * Key for appsee status
     */
    public static final String APPSEE_KEY = "appsee-enabled";

    /**
     * Key for location tracking status
     */
    public static final String LOCATION_TRACKING_KEY = "location-tracking-enabled";

    /**
     * Key for location tracking info
     */
    public static final String LOCATION_TRACKING_INFO_KEY = "location-tracking-info";

    // GAID (Google Advertising ID) key
    public static final String GOOGLE_ADVERTISING_ID = "GOOGLE_ADVERTISING_ID";

    private static String debugInfoKey = "DEBUG_KEY";

    /**
     * Store a String in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @param value   the value
     */
    public static void putStringOnDefaultNamespace(Context context, String key, String value) {
        SharedPreferencesUtils.putString(context, PREFERENCES_DATA_NAME, key, value);
    }

    /**
     * Retrieves a String value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @return the value as String
     */
    public static String getStringOnDefaultNamespace(Context context, String key, String defaultValue) {
        return SharedPreferencesUtils.getString(context, PREFERENCES_DATA_NAME, key, defaultValue);
    }

    /**
     * Retrieves a Boolean value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @return the value as Boolean
     */
    public static boolean getBooleanFromDefaultNamespace(Context context, String key, boolean defaultValue) {
        return SharedPreferencesUtils.getBoolean(context, PREFERENCES_DATA_NAME, key, defaultValue);

    }

    /**
     * Stores a Boolean value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @param value   the Boolean value
     */
    public static void setBooleanOnDefaultNamespace(Context context, String key, boolean value) {
        SharedPreferencesUtils.putBoolean(context, PREFERENCES_DATA_NAME, key, value);
    }

    /**
     * Retrieves a Long value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @return the value as Long
     */
    public static long getLongFromDefaultNamespace(Context context, String key) {
        return SharedPreferencesUtils.getLong(context, PREFERENCES_DATA_NAME, key);
    }

    /**
     * Stores a Long value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @param value   the Long value
     */
    public static void setLongOnDefaultNamespace(Context context, String key, long value) {
        SharedPreferencesUtils.putLong(context, PREFERENCES_DATA_NAME, key, value);
    }

    /**
     * Retrieves a Int value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @return the value as Int
     */
    public static int getIntFromDefaultNamespace(Context context, String key) {
        return SharedPreferencesUtils.getInt(context, PREFERENCES_DATA_NAME, key, 0);
    }

    /**
     * Retrieves a Int value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @return the value as Int
     */
    public static int getIntFromDefaultNamespace(Context context, String key, int defaultValue) {
        return SharedPreferencesUtils.getInt(context, PREFERENCES_DATA_NAME, key, defaultValue);
    }

    /**
     * Stores a Int value in a specific namespace within default application preferences
     *
     * @param context
     * @param key     the key in the namespace
     * @param value   the Int value
     */
    public static void setIntOnDefaultNamespace(Context context, String key, int value) {
        SharedPreferencesUtils.putInt(context, PREFERENCES_DATA_NAME, key, value);
    }

    /**
     * Returns default application preferences
     *
     * @param context the context
     * @return the default application preferences
     */
    public static SharedPreferences getAppPreference(Context context) {
        return context.getSharedPreferences(PREFERENCES_DATA_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the partner setting
     *
     * @param context
     * @return the partner
     */
    public static String getPartner(Context context) {
        return getStringOnDefaultNamespace(context, PARTNER_KEY, null);
    }

    /**
     * Returns the server url setting
     *
     * @param context
     * @return the c.i. server url
     */
    @Nullable
    public static String getServerURL(Context context) {
        String serverUrl = getStringOnDefaultNamespace(context, serverUrlKey, null);
        // A stored URL is returned only when it was saved as custom or appears in
        // R.array.server_url. Otherwise the method returns null, so a URL that drops out of that
        // list is ignored.
        return getBooleanFromDefaultNamespace(context, serverCustomKey, false) || isKnownServerUrl(context, serverUrl)
               ? serverUrl : null;
    }

    /**
     * Set the Server Url store in preferences
     *
     * @param context
     * @param serverUrl the c.i. server url
     * @param custom    if a custom url = true else false
     */
    public static void setServerURL(Context context, String serverUrl, boolean custom) {
        // Ensure the url ends with a slash
        if (!TextUtils.isEmpty(serverUrl) && serverUrl.lastIndexOf("/") != serverUrl.length() - 1) {
            serverUrl = serverUrl + "/";
        }
        putStringOnDefaultNamespace(context, serverUrlKey, serverUrl);
        // The custom flag is saved with the URL, and getServerURL uses it to skip the known-server
        // check.
        setBooleanOnDefaultNamespace(context, serverCustomKey, custom);
    }

    /**
     * Check if url is managed by application
     *
     * @param context  for system information
     * @param hostName to check
     * @return true if hostname is part of known server url
     */
    private static boolean isKnownServerUrl(Context context, String hostName) {
        String[] serversURL = context.getResources().getStringArray(R.array.server_url);
        // The match is exact and includes the trailing slash that setServerURL adds, so the array
        // entries need the same form.
        return ArrayUtils.contains(serversURL, hostName);
    }

    /**
     * Returns the last date ref request
     *
     * @param context
     * @return the last date ref request
     */
    public static String getLastDateRef(Context context) {
        return getStringOnDefaultNamespace(context, lastDateRefKey, null);
    }

    /**
     * Save the partner key
     *
     * @param context
     * @param partner key
     */
    public static void setPartner(Context context, String partner) {
        putStringOnDefaultNamespace(context, PARTNER_KEY, partner);
    }

    /**
     * Save the last date ref sent for the new partnerkey
     *
     * @param context     to access preference
     * @param lastDateRef : String containing the last date ref
     */
    public static void setLastDateRef(Context context, String lastDateRef) {
        putStringOnDefaultNamespace(context, lastDateRefKey, lastDateRef);
    }

    /**
     * Get the A4S Mobinaute ID
     *
     * @param context to access preference
     * @return Current mobinaute from preferences
     */

    public static String getMobinauteId(Context context) {
        // Uses the getString overload without a default, unlike the other readers here.
        return SharedPreferencesUtils.getString(context, PREFERENCES_DATA_NAME, A4S_MOBINAUTE_ID);
    }

    /**
     * Set the A4S Mobinaute ID
     *
     * @param context    to access preference
     * @param mobinaute: the Mobinaute ID
     */
    public static void setMobinauteId(Context context, String mobinaute) {
        SharedPreferencesUtils.putString(context, PREFERENCES_DATA_NAME, A4S_MOBINAUTE_ID, mobinaute);
    }


    /**
     * Know if History is enabled
     *
     * @param context          for preferences
     * @param defaultHistoBool defaut value for preference
     * @return true if History enabled, false otherwise
     */
    public static boolean isHistoryEnabled(Context context, boolean defaultHistoBool) {
        return SharedPreferencesUtils.getBoolean(context, PREFERENCES_DATA_NAME, HISTORY_KEY, defaultHistoBool);
    }

    /**
     * Enable or disable History
     *
     * @param context  for preferences
     * @param enable : true to enable history, false otherwise
     */
    public static void setHistoryEnabled(Context context, boolean enable) {
        SharedPreferencesUtils.putBoolean(context, PREFERENCES_DATA_NAME, HISTORY_KEY, enable);
    }

    /**
     * Clear the currently stored debug info
     *
     * @param context
     */
    public static void clearDebugInfo(Context context) {
        // Clearing stores "" instead of removing the key, so the next setDebugInfo starts with a
        // newline.
        SharedPreferencesUtils.putString(context, PREFERENCES_DATA_NAME, debugInfoKey, "");
    }

    /**
     * Append a string to the debug key
     *
     * @param context
     * @param info    : string to append to debug information
     */
    public static void setDebugInfo(Context context, String info) {
        // Appending happens only in debuggable builds. The string grows with each call until
        // clearDebugInfo runs.
        if (DebugModeUtils.isDebuggable(context)) {
            String oldInfo = SharedPreferencesUtils.getString(context, PREFERENCES_DATA_NAME, debugInfoKey, "");
            String newInfo = oldInfo + "\n" + info;
            SharedPreferencesUtils.putString(context, PREFERENCES_DATA_NAME, debugInfoKey, newInfo);
        }
    }

    /**
     * Log the debugging info
     *
     * @param context
     */
    public static void printDebugInfo(Context context) {
        String info = "*******************DEBUG INFO ****************** \n" + SharedPreferencesUtils.getString(context, PREFERENCES_DATA_NAME, debugInfoKey, "");
        PJUtils.log(info);
    }

    /**
     * Get the "Pause" time
     *
     * @param context
     */
    public static long getPauseTime(Context context) {
        // With no pause time stored, the current time is returned, so the time since the pause
        // reads as about zero.
        return SharedPreferencesUtils.getLong(context, PREFERENCES_DATA_NAME, PAUSE_TIME_KEY, System.currentTimeMillis());
    }

    /**
     * Set the "Pause" time
     *
     * @param context
     * @param addTime : The pause time to store
     */
    public static void setPauseTime(Context context, long addTime) {
        SharedPreferencesUtils.putLong(context, PREFERENCES_DATA_NAME, PAUSE_TIME_KEY, addTime);
    }


    /**
     * Reads through the application context so it can be called without a Context. Stats are on by
     * default until explicitly disabled.
     */
    public static boolean isStatEnabled() {
        Context context = PJApplication.getApplication();
        return SharedPreferencesUtils.getSharedPreferences(context, PREFERENCES_DATA_NAME).getBoolean(STAT_KEY, true);
    }

    public static void setStatEnabled(boolean enable) {
        Context context = PJApplication.getApplication();
        setBooleanOnDefaultNamespace(context, STAT_KEY, enable);
    }


    /**
     * Get the number of times Afnor has been displayed
     *
     * @param context
     */
    public static int getAfnorShowTime(Context context) {
        // Reads and writes go through AppPreferencesUtils, not this class's namespace helpers,
        // under the literal key "afnor-show-times".
        return AppPreferencesUtils.getIntFromDefaultNamespace(context, "afnor-show-times", 0);
    }

    /**
     * Increment the number of times Afnor has been displayed
     *
     * @param context
     */
    public static void incrementAfnorShowTime(Context context) {
        // The read and the write are separate steps, so two concurrent callers can both write the
        // same count.
        int showTime = getAfnorShowTime(context);
        AppPreferencesUtils.setIntOnDefaultNamespace(context, "afnor-show-times", showTime + 1);
    }

    /**
     * Set the Appsee status
     *
     * @param context
     */
    public static void setAppseeEnabled(Context context, boolean enable) {
        setBooleanOnDefaultNamespace(context, APPSEE_KEY, enable);
    }

    /**
     * Returns the Appsee status in app preferences
     *
     * @param context
     *
     * @return boolean - true if Appsee enabled
     */
    public static boolean isAppseeEnabled(Context context) {
        // Appsee defaults to enabled when the key was never written.
        return SharedPreferencesUtils.getSharedPreferences(context, PREFERENCES_DATA_NAME).getBoolean(APPSEE_KEY, true);
    }

    /**
     * To inform user that tracking is done on the background, and to provide a button to disable tracking
     *
     * @param context context of the application
     */
    public static void setLocationTrackingInfoDisplayed(Context context) {
        setBooleanOnDefaultNamespace(context, LOCATION_TRACKING_INFO_KEY, true);
    }

    /**
     * To know if tracking background information has been displayed to user
     *
     * @return - true if the information has been displayed to the user
     */
    public static boolean isTrackingInformationAlreadyDisplayed(Context context) {
        // Defaults to false, so the information counts as not yet shown on a fresh install.
        return SharedPreferencesUtils.getSharedPreferences(context, PREFERENCES_DATA_NAME).getBoolean(LOCATION_TRACKING_INFO_KEY, false);
    }

    /**
     * To set the flag of background location tracking.
     *
     * @param context context of the application
     * @param enable enable location tracking
     */
    public static void setLocationTrackingEnabled(Context context, boolean enable) {
        setBooleanOnDefaultNamespace(context, LOCATION_TRACKING_KEY, enable);
    }

    /**
     * To know if location tracking is enable.
     *
     * @param context context of the application
     *
     * @return - true if location tracking is enabled
     */
    public static boolean isLocationTrackingEnabled(Context context) {
        // Location tracking defaults to enabled when the key was never written.
        return SharedPreferencesUtils.getSharedPreferences(context, PREFERENCES_DATA_NAME).getBoolean(LOCATION_TRACKING_KEY, true);
    }

}
