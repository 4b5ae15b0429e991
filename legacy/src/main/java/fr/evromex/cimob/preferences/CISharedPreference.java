/*
 * Reads and writes the CI token, UUID and session strings in one private SharedPreferences file
 * named "PREFERENCES". Every writer opens its own editor and calls commit(), which writes to disk
 * before returning.
 */
package fr.evromex.cimob.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class CISharedPreference {

    private static final String preferencesName = "PREFERENCES";
    private static final String tokenKey = "token";
    private static final String uuidKey = "uuid";

    private static final String sessionKey = "ciSession";

    public static SharedPreferences getCISharedPreference(Context context){
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in the file, including the session and any entries written by other code.
     */
    public static void deletePreferences(Context context) {
        SharedPreferences.Editor editor = getCISharedPreference(context).edit();
        editor.clear();
        editor.commit();
    }

    public static void updateToken(String token, Context context) {
        SharedPreferences.Editor editor = getCISharedPreference(context).edit();
        editor.putString(tokenKey, token);
        editor.commit();
    }

    public static void updateUUID(String uuid, Context context) {
        SharedPreferences.Editor editor = getCISharedPreference(context).edit();
        editor.putString(uuidKey, uuid);
        editor.commit();
    }

    public static void updateSession(final String session, final Context context) {
        SharedPreferences.Editor editor = getCISharedPreference(context).edit();
        editor.putString(sessionKey, session);
        editor.commit();
    }

    /**
     * Returns "" rather than null when no token has been stored or after deletePreferences;
     * getUUID behaves the same way.
     */
    public static String getToken(Context context) {
        return getCISharedPreference(context).getString(tokenKey, "");
    }

    public static String getUUID(Context context) {
        return getCISharedPreference(context).getString(uuidKey, "");
    }

}
