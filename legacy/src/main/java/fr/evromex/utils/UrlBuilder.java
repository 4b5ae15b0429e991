package fr.evromex.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Class to build an URL and its parameters.
 */
public class UrlBuilder {
    private static final String ENCODING = "UTF-8";

    /**
     * Builder.
     */
    @NonNull private StringBuilder url;

    /**
     * True if there're already parameters on the URL.
     */
    private boolean hasParameters;

    /**
     * Creator minimal.
     *
     * @param base URL to start.
     */
    @NonNull
    public static UrlBuilder create(@NonNull String base) {
        return new UrlBuilder(base);
    }

    /**
     * Constructor minimal.
     *
     * @param base URL to start.
     */
    private UrlBuilder(@NonNull String base) {
        url = new StringBuilder(base);
    }

    /**
     * Add a parameter to the URL, with its value encoded.
     *
     * @param key   parameter's key.
     * @param value parameter's value.
     * @return this.
     */
    public UrlBuilder addParameter(@NonNull String key, @Nullable String value) {
        // The first parameter is prefixed with "?" and later ones with "&". The base URL must not
        // already contain a query string, or a second "?" is appended.
        url.append(hasParameters ? "&" : "?");
        url.append(key).append("=");
        // A null value gives "key=" with nothing after it. The key itself is not encoded.
        if (value != null) {
            try {
                // UTF-8 is always supported by Java, so this catch does not run in practice.
                url.append(URLEncoder.encode(value, ENCODING));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        hasParameters = true;

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String toString() {
        return url.toString();
    }
}
