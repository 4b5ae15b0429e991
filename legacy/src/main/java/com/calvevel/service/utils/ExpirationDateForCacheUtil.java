package com.calvevel.service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.squareup.okhttp.Headers;

import org.apache.commons.lang3.StringUtils;

/**
 * Stores cache expiration values in a private SharedPreferences file, keyed by the URL itself.
 */
public class ExpirationDateForCacheUtil {

    private static final String PREF_NAME = "calvevel_sdk_expiration_date_for_cache";
    private static int PREF_MODE = Context.MODE_PRIVATE;

    private static final String CACHE_CONTROL_HEADER = "cache-control";

    /**
     * -1 marks a URL with nothing stored; 0 marks a header without a usable max-age.
     */
    public static final long DEFAULT_EXPIRATION_DATE_IN_PREF = -1;
    public static final long DEFAULT_EXPIRATION_DATE_IN_HEADER = 0;

    /**
     * save an expirationDate in preference:
     *
     * @param context        needed for the preference
     * @param url            identifier of the expirationDate
     * @param expirationDate date to save
     * @return true if ok
     */
    public static boolean saveExpirationDateForCache(Context context, String url, long expirationDate) {
        boolean res = false;
        // A null context or an empty url returns false without touching the preferences.
        if (context != null && !TextUtils.isEmpty(url)) {
            SharedPreferences cacheExpirationDate = context.getSharedPreferences(PREF_NAME, PREF_MODE);
            SharedPreferences.Editor editor = cacheExpirationDate.edit();
            editor.putLong(url, expirationDate);
            // commit writes synchronously and reports success, which becomes the returned value.
            res = editor.commit();
        }

        return res;
    }

    /**
     * Return an expirationDate or -1 if problem or if not found
     *
     * @param context needed for the preference
     * @param url     identifier of the expirationDate
     * @return a expirationDate saved or -1 otherwise
     */
    public static long getExpirationDateForCache(Context context, String url) {
        long res = DEFAULT_EXPIRATION_DATE_IN_PREF;
        if (context != null && !TextUtils.isEmpty(url)) {
            SharedPreferences cacheExpirationDate = context.getSharedPreferences(PREF_NAME, PREF_MODE);
            res = cacheExpirationDate.getLong(url, DEFAULT_EXPIRATION_DATE_IN_PREF);
        }
        return res;
    }

    /**
     * Remove an existing expirationDate.
     *
     * @param context needed for the preference
     * @param url     identifier of the expirationDate
     * @return true if removed
     */
    public static boolean removeExpirationDateForCache(Context context, String url) {
        boolean res = false;
        if (context != null && !TextUtils.isEmpty(url)) {
            SharedPreferences cacheExpirationDate = context.getSharedPreferences(PREF_NAME, PREF_MODE);
            // An absent key returns false, so callers can tell a removal from a no-op.
            if (cacheExpirationDate.contains(url)) {
                SharedPreferences.Editor editor = cacheExpirationDate.edit();
                editor.remove(url);
                res = editor.commit();
            }
        }
        return res;
    }

    /**
     * Read the cache-control header then extract the expiration from its value.
     *
     * @param resHeaders response headers, may be null
     * @return the expiration in milliseconds, see {@link #getExpirationDateInHeaders(String)}
     */
    public static long getExpirationDateInHeaders(Headers resHeaders) {

        String headerValue = null;

        if (resHeaders != null)
            headerValue = resHeaders.get(CACHE_CONTROL_HEADER);

        return getExpirationDateInHeaders(headerValue);
    }

    /**
     * Return the max-age of a cache-control value in milliseconds.
     *
     * @param headerValue value of the cache-control header
     * @return the maxExpiration, -1 if caching is not allowed, 0 if no valid max-age is found
     */
    public static long getExpirationDateInHeaders(String headerValue) {
        long maxExpiration = 0;

        if (!TextUtils.isEmpty(headerValue)) {
            String[] comps = headerValue.split(",");
            for (int i = 0; i < comps.length; i++) {
                String itemValue = comps[i].trim();
                // A directive forbidding reuse wins over any max-age, even one parsed earlier in
                // the list, because the loop stops here.
                if (StringUtils.equalsIgnoreCase(itemValue, "no-cache") ||
                        StringUtils.equalsIgnoreCase(itemValue, "no-store") ||
                        StringUtils.equalsIgnoreCase(itemValue, "must-revalidate") ||
                        StringUtils.equalsIgnoreCase(itemValue, "proxy-revalidate")) {
                    maxExpiration = -1;
                    break;
                } else if (StringUtils.startsWithIgnoreCase(itemValue, "max-age=")) {
                    try {
                        // 8 is the length of "max-age=", so "max-age=60" gives 60000 ms. A later
                        // valid max-age replaces an earlier one, and a malformed one keeps the
                        // previous result.
                        String expirationValue = itemValue.substring(8);
                        maxExpiration = Long.parseLong(expirationValue) * 1000;
                    } catch (Exception e) {
                        //we had max-age but was not correct, we don't fail since we can ignore it
                    }
                }
            }
        }

        return maxExpiration;
    }
}
