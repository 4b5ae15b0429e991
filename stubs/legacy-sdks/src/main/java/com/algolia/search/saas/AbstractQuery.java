/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves:
 * the search parameters, kept by name.
 */
package com.algolia.search.saas;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractQuery {

    /** A point on the globe that a search is centred on. */
    public static class LatLng {
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public String toString() {
            return lat + "," + lng;
        }
    }

    private final Map<String, String> parameters = new LinkedHashMap<>();

    protected void set(String name, Object value) {
        if (value == null) {
            parameters.remove(name);
        } else {
            parameters.put(name, String.valueOf(value));
        }
    }

    protected String get(String name) {
        return parameters.get(name);
    }

    /**
     * The parameters as a URL query ("query=pizza&hitsPerPage=10"), as the search API takes them.
     */
    public String build() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                query.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }

    @Override
    public String toString() {
        return parameters.toString();
    }
}
