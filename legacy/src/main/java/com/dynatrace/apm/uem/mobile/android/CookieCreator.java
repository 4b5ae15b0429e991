package com.dynatrace.apm.uem.mobile.android;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

/**
 * This class creates and manages xRequestId cookie for Web view agent and dtAdk only in hybrid app.
 */
public final class CookieCreator {

    /** This Log tag string. */
    private static final String LOG_TAG = Global.LOG_PREFIX + CookieCreator.class.getSimpleName();

    /** Cookie name used to pass the web request id to the Web agent. */
    public static final String COOKIE_NAME_WSA = "dtAdkTag";

    /** Cookie name used for the JavaScript agent. */
    public static final String COOKIE_NAME_JSA = "dtAdk";

    /** Default cookie delimiter. It's used to parse cookies out of the cookie string return by
     *  {@link CookieManager#getCookie(String)}.
     */
    public static final String COOKIE_DELIMTER = "; ";

    /** all relevant domains. hosts for the cookies. */
    public static Set<String> domains = new HashSet<String>();

    // static only!!!
    private CookieCreator() {
    }

    /**
     * Creates and sets the JSA cookie for the Dynatrace Agent and returns the javascript cookie string.
     *
     * @param context the application context
     * @param uriEventId the event id in the server
     * @param csn the session number
     * @param offset the first shared javascript agent offset
     * @return the javascript cookie
     */
    static String createJsaCookie(Context context, long uriEventId, long csn, String offset) {
        StringBuilder jsCookie = new StringBuilder();
        // The value has the form eventId_sessionNumber_offset_m. For example, 12, 3 and "4" give
        // "12_3_4_m", which is then URL-encoded.
        jsCookie.append(uriEventId).append("_").append(csn).append("_").append(offset).append("_m");
        String cookie = buildCookieString(COOKIE_NAME_JSA, jsCookie.toString());
        // The cookie is written before being returned, so callers receive a value that is already
        // present for every registered domain.
        setCookie(context, cookie);
        return cookie;
    }

    /**
     * Sets the WSA cookie with the given web requestId to the local cookie store.
     * Creates a new cookie if one does not yet exist,
     * otherwise updates the cookie in place with the same domain and path.
     * If no webRequestId is given, an existing WSA cookie is reused with its last segment replaced by "_0".
     *
     * @param context the context
     * @param webRequestId A valid webRequestId set (not encrypted).
     */
    static void setWsaCookie(Context context, String webRequestId) {
        try {
            String cookie = buildCookieString(COOKIE_NAME_WSA, webRequestId);
            CookieManager cookieMgr = getCookieMgr(context);
            // With a null id the cookie starts as "dtAdkTag=" and is replaced only if some domain
            // already holds a WSA cookie. Otherwise the empty-valued cookie is written.
            if (webRequestId == null && cookieMgr != null) {
                for (String domain : domains) {
                    String cookieString = cookieMgr.getCookie(domain);
                    // This contains-check is only a quick filter. It also matches the name inside
                    // another cookie's value, so the per-entry startsWith check below decides.
                    if (null != cookieString && cookieString.contains(COOKIE_NAME_WSA)) {
                        // Splitting relies on the "; " separator returned by getCookie. Entries
                        // separated by ";" alone would not be split.
                        String[] cookies = cookieString.split(COOKIE_DELIMTER);
                        for (String currentCookie : cookies) {
                            if (currentCookie.startsWith(COOKIE_NAME_WSA)) {
                                int lastIndexOf = currentCookie.lastIndexOf("_");
                                if(lastIndexOf>0){
                                	// Keep everything before the last underscore and set the final
                                	// segment to "_0". A value whose only underscore is at index 0
                                	// (or that has none) is left as the empty-valued cookie.
                                	cookie = currentCookie.substring(0, lastIndexOf) + "_0";
                                }
                                // Only the first WSA entry in this domain's cookie string is used.
                                // Later domains may still overwrite the result, so the last domain
                                // iterated that has a match wins.
                                break;
                            }
                        }
                    }
                }
            }

            CookieCreator.setCookie(context, cookie);
        } catch (Exception e) {
            Utility.zlogE(LOG_TAG, "Failed to set cookie for ws agent", e);
        }
    }

    /**
     * Obtain the cookie manager instance, making sure it is ready to be used.
     *
     * @param context the context
     * @return the cookie manager or null if it could not be obtained
     */
    public static CookieManager getCookieMgr(Context context) {
        CookieManager cookieMgr = null;
        try {
            if (null != context) {
                // The sync manager must exist before getInstance or sync is called. Without a
                // context, getInstance relies on an instance created by an earlier call.
                CookieSyncManager.createInstance(context);
            }
            CookieSyncManager.getInstance();
            // Cookies are switched on for the whole app, because otherwise the writes below would
            // not be kept.
            if (!CookieManager.getInstance().acceptCookie()) {
                CookieManager.getInstance().setAcceptCookie(true);
            }
            cookieMgr = CookieManager.getInstance();
        } catch (Exception e) {
            Utility.zlogE(LOG_TAG, e.toString());
        }
        return cookieMgr;
    }

    /**
     * Sets the given cookie into the Anrdroid's CookieStore.
     * <p/>
     * The cookie is set for all registered domains.
     *
     * @param context the context
     * @param cookie The cookie to add.
     */
    public static void setCookie(Context context, String cookie) {
        CookieManager cookieMgr = CookieCreator.getCookieMgr(context);
        if (null != cookieMgr && null != cookie) {
            // Nothing is written while no domain is registered, but sync still runs.
            for (String domain : domains) {
                //cookie string contains webRequestID. logging only in DEBUG.
                if (Global.DEBUG) {
                    Utility.zlogI(LOG_TAG,
                            String.format("acceptCookie:%s cookie:%s domain: %s",
                                    cookieMgr.acceptCookie(), cookie, domain));
                }

                cookieMgr.setCookie(domain, cookie);
            }
            // This flushes all the writes at once so that they persist after the loop.
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Builds a cookie string from the given pair so that it can be used to write cookies with {@link CookieManager}.
     * It uses {@link URLEncoder} to encode the value.
     * <p/>
     * A null value yields a cookie with an empty value.
     *
     * @param name the cookie name
     * @param value the cookie value
     * @return the cookie string that can be passed to {@link CookieManager}
     */
    private static String buildCookieString(String name, String value) {
        StringBuilder cookie = new StringBuilder();
        cookie.append(name).append("=");
        if (null != value) {
            // Encoding keeps characters such as ";" or "=" in the value from breaking the
            // name=value pair.
            cookie.append(urlEncodeValue(value));
        }
        return cookie.toString();
    }

    /**
     * Encodes the given value into an UTF-8 URLEncoded string using {@link URLEncoder}.
     * If encoding fails, the value is returned unchanged.
     *
     * @param value the value to encode
     * @return the UTF-8 encoded value
     */
    private static String urlEncodeValue(String value) {
        String result = value;
        try {
            result = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Utility.zlogW(LOG_TAG, "unable to UTF-8 encode cookie: " + e.getMessage());
        }
        return result;
    }

    /**
     * Adds domain used for persisting XRequestID register with the cookie manager under this domain
     * so that the cookie can be read out for the injection.
     *
     * @param domain the domain
     * @return if the domain wasn't already contained in the set
     */
    protected static boolean addDomainForCookies(String domain) {
        // The set is static and unsynchronized, and it is iterated while cookies are set. Domains
        // are never removed.
        return domains.add(domain);
    }

}
