package fr.evromex.utils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Useful http utils
 */
public class HttpUtils {

    /**
     * Check if current url is valid
     *
     * @param url url to check
     * @return true if valid; false otherwise
     */
    public static boolean isValidURL(String url) {
        try {
            // Only checks the syntax and that the protocol is known to java.net.URL. No connection
            // is made.
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
