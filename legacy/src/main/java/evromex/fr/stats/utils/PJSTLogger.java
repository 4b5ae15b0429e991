package evromex.fr.stats.utils;

import android.util.Log;

/**
 * Logs of the statistics library.
 */
public class PJSTLogger {

	private static final String PREFIX = "PJST_";
	private static final int MAX_TAG_LENGTH = 23;

	public static String makeLogTag(Class<?> cls) {
		String tag = PREFIX + cls.getSimpleName();
		return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
	}

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
