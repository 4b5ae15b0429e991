/*
 * Static helpers that read and write values in one private SharedPreferences file named by
 * SHARED_PREFERENCES_NAME, plus one check against the app's default preferences. Each setter opens
 * an editor, puts one value and calls apply(), so the in-memory store changes at once and the disk
 * write happens in the background. Lists and objects are stored as Gson JSON strings and read back
 * with a matching class, so a value must be read with the getter that fits how it was written.
 * Getters catch read and parse failures and return a fallback (empty string, empty collection,
 * false, 0 or null) rather than throwing, logging an error where they catch one.
 */
package com.lorveria.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Covers the unchecked cast of the copied list back to ArrayList<T> in getList.
 */
@SuppressWarnings("unchecked")
public class SharedPrefHelper {
    private static final String TAG = "SharedPrefHelper";
    /**
     * File used by every method here except hasDefaultPreference, which reads the app's default
     * preferences file where ConsentStorage keeps its keys.
     */
    private static final String SHARED_PREFERENCES_NAME = "LorveRiaPreferences";

    /**
     * True for any stored value under the key, whatever its type, so a later typed getter can
     * still fall back to its default.
     */
    public static boolean hasKey(String key, Context context){
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME,Context.MODE_PRIVATE).contains(key);
    }

    public static void putString(String key, String value, Context context) {
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putString(key,value);
        prefsEditor.apply();
        // Logs the stored value together with its key at verbose level.
        LogManager.logInternal(TAG,"Store String: " + value + " key: " + key, LogManager.Level.VERBOSE);
    }

    /**
     * Stores the list as a JSON array text; read it back with getList and the array class of its
     * elements, for example String[].class.
     */
    public static void putList(Context context,String key, ArrayList list){
        putObjectAsJson(context, key, list);
    }

    /**
     * Parses the stored JSON into an array of the given array class, then copies it into a new
     * list; a missing key or bad JSON gives an empty list, never null.
     */
    public static <T> ArrayList<T> getList(String key, Class<T[]> clazz, Context context) {
        Gson gson = new Gson();
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        List<T> list = null;
        if(sPrefs.contains(key)) {
            try {
                String json = sPrefs.getString(key,"");
                T[] arr = gson.fromJson(json, clazz);
                // Arrays.asList gives a fixed-size view over the array; copying it into a new
                // ArrayList makes the list resizable and makes the cast at the return valid.
                list = Arrays.asList(arr);
                list = new ArrayList<>(list);
            } catch (Exception e){
                LogManager.error(TAG, "Couldn't retrieveList: " + e);
            }
        }
        // Reached when the key is missing or parsing failed, so callers always get a usable list.
        if(list== null){
            return new ArrayList<>();
        }

        return (ArrayList<T>)list;
    }

    public static void putInt(Context context,String key, int value) {
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putInt(key,value);
        prefsEditor.apply();
        LogManager.logInternal(TAG,"Store int: " + value + " key: " + key, LogManager.Level.VERBOSE);
    }

    public static void putBoolean(Context context,String key, boolean value) {
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putBoolean(key,value);
        prefsEditor.apply();
        LogManager.logInternal(TAG,"Store bool: " + value + " key: " + key, LogManager.Level.VERBOSE);
    }

    /**
     * Stores obj.toString(), so obj must not be null; read it back with getString.
     */
    public static void putValueAsString(Context context, String key, Object obj) {
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putString(key, obj.toString());
        prefsEditor.apply();
    }

    public static void putObjectAsJson(Context context, String key, Object obj) {
        // serializeSpecialFloatingPointValues lets NaN and infinite numbers be written instead of
        // making toJson throw.
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putString(key,gson.toJson(obj));
        prefsEditor.apply();
    }

    public static void putLong(Context context,String key, long value) {
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.putLong(key,value);
        prefsEditor.apply();
        LogManager.logInternal(TAG,"Store long: " + value + " key: " + key, LogManager.Level.VERBOSE);
    }

    /**
     * Checks the default preferences file, not the named file used by the other methods here.
     */
    public static boolean hasDefaultPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * Returns "" when the key is missing; the catch covers a key that holds a non-string value,
     * which getString rejects with a ClassCastException.
     */
    public static String getString(String key, Context context) {
        String retrievedString = "";
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        if(sPrefs.contains(key)){
            try {
                retrievedString = sPrefs.getString(key, "");
            } catch (Exception e){
                LogManager.error(TAG,"Couldn't retrieveString: " + e);
            }
        }
        return retrievedString;
    }

    /**
     * Does no contains check: a missing key reads as "", which gives an empty object, and
     * malformed text throws JSONException, which is caught and also gives an empty object.
     */
    public static JSONObject getJSONObject(Context context, String key) {
        try {
            SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            String s = sPrefs.getString(key, "");

            if(s==null){
                return new JSONObject();
            }
            if(!s.isEmpty()){
                return new JSONObject(s);
            }
            return new JSONObject();
        } catch (Exception e){
            LogManager.error(TAG,"Couldn't retrieveJSONObject: " + e);
        }
        return new JSONObject();
    }

    /**
     * Same fallbacks as getJSONObject: missing key, empty text or malformed JSON all give an empty
     * array.
     */
    public static JSONArray getJSONArray(Context context, String key) {
        try {
            SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            String s = sPrefs.getString(key, "");

            if(s==null){
                return new JSONArray();
            }
            if(!s.isEmpty()){
                return new JSONArray(s);
            }
            return new JSONArray();
        } catch (Exception e){
            LogManager.error(TAG,"Couldn't retrieveJSONArray: " + e);
        }
        return new JSONArray();
    }

    // Returns retrieved boolean from SharedPreferences
    public static boolean getBoolean(Context context, String key) {
        return getBooleanWithDefault(context, key, false);
    }

    // Returns retrieved boolean from SharedPreferences
    public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
        // The default is returned both when the key is missing and when the stored value is not a
        // boolean.
        boolean retrievedBoolean = defaultValue;
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if(sPrefs.contains(key)){
            try{
                retrievedBoolean = sPrefs.getBoolean(key, defaultValue);
            } catch (Exception e){
                LogManager.error(TAG, "Couldn't retrieveBool: " + e);
            }
        }
        return retrievedBoolean;
    }

    // Returns retrieved integer in SharedPreferences
    public static int getInt(Context context, String key) {
        // A missing key and a stored 0 both return 0; use hasKey to tell them apart.
        int retrievedInt = 0;
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if(sPrefs.contains(key)){
            try {
                retrievedInt = sPrefs.getInt(key, 0);
            } catch (Exception e){
                LogManager.error(TAG,"Couldn't retrieveInt: " + e);
            }
        }
        return retrievedInt;
    }

    // Returns retrieved object if same type is wanted
    public static <T> T getObject(Context context, String key, Class<T> tClass) {
        try {
            SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // A missing key reads as "", for which Gson.fromJson returns null, the same result as
            // a parse failure.
            String s = sPrefs.getString(key, "");
            Gson gson = new Gson();
            return gson.fromJson(s, tClass);
        } catch (Exception e){
            LogManager.error(TAG,"Couldn't retrieveObject: " + e);
        }
        return null;
    }

    // Returns retrieved long in SharedPreferences
    public static long getLong(Context context, String key) {
        // Like getInt, returns 0 for a missing key or a value of another type.
        long retrievedLong = 0;
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if(sPrefs.contains(key)){
            try{
                retrievedLong = sPrefs.getLong(key, 0);
            } catch (Exception e){
                LogManager.error(TAG,"Couldn't retrieveLong: " + e);
            }
        }
        return retrievedLong;
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void remove(Context context, String key){
        SharedPreferences sPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = sPrefs.edit();
        prefsEditor.remove(key);
        prefsEditor.apply();
    }
}
