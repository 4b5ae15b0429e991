package fr.evromex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Read and write one value in a named SharedPreferences file (static methods only).
 */
public class SharedPreferencesUtils {

	public static SharedPreferences getSharedPreferences(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
		return getSharedPreferences(context, name).getBoolean(key, defaultValue);
	}

	public static void putBoolean(Context context, String name, String key, boolean value) {
		getSharedPreferences(context, name).edit().putBoolean(key, value).apply();
	}

	public static int getInt(Context context, String name, String key, int defaultValue) {
		return getSharedPreferences(context, name).getInt(key, defaultValue);
	}

	public static void putInt(Context context, String name, String key, int value) {
		getSharedPreferences(context, name).edit().putInt(key, value).apply();
	}

	/**
	 * 0 when the key is absent.
	 */
	public static long getLong(Context context, String name, String key) {
		return getLong(context, name, key, 0L);
	}

	public static long getLong(Context context, String name, String key, long defaultValue) {
		return getSharedPreferences(context, name).getLong(key, defaultValue);
	}

	public static void putLong(Context context, String name, String key, long value) {
		getSharedPreferences(context, name).edit().putLong(key, value).apply();
	}

	/**
	 * null when the key is absent.
	 */
	public static String getString(Context context, String name, String key) {
		return getString(context, name, key, null);
	}

	public static String getString(Context context, String name, String key, String defaultValue) {
		return getSharedPreferences(context, name).getString(key, defaultValue);
	}

	public static void putString(Context context, String name, String key, String value) {
		getSharedPreferences(context, name).edit().putString(key, value).apply();
	}
}
