/*
 * Fetches place suggestions for a text query. SuggestionParams holds the query, an optional
 * filter, a bounding box and a result limit. It builds the query-string URL on the configured
 * suggestion endpoint and supplies a cache key. The response is parsed into a SuggestionList
 * wrapped in a SuggestionStore. Unlike the base request, this one supplies a NoRetryPolicy.
 */
package com.calvevel.webservices.request.json;

import android.content.Context;
import android.text.TextUtils;

import com.calvevel.service.conf.spiceretry.NoRetryPolicy;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.webservices.resource.json.SuggestionList;
import com.calvevel.webservices.resource.store.SuggestionStore;
import com.octo.android.robospice.retry.RetryPolicy;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Get suggestion list.
 */
public class GetSuggestionSpiceRequest extends CalvevelSpiceRequest<SuggestionStore> {

    private SuggestionParams params;

    public GetSuggestionSpiceRequest(Context context, SuggestionParams params) {
        super(context, SuggestionStore.class);
        this.params = params;
    }

    @Override public RetryPolicy getRetryPolicy() {
        // A new NoRetryPolicy is returned on each call.
        return new NoRetryPolicy();
    }

    @Override protected String getRequestUrl() {
        return params.getUrlWithParams(mContext.get());
    }

    @Override protected SuggestionStore parseResponse(Response response) throws IOException {
        // The raw Response, not a body string, is handed to SuggestionList.
        SuggestionList suggestionList = new SuggestionList(response);
        return new SuggestionStore(suggestionList);
    }

    /**
     * Sets of params to perform the GetSuggestionSpiceRequest.
     */
    public static class SuggestionParams {
        /**
         * Used by the three-argument constructor.
         */
        private static final int DEFAULT_MAX_RESULTS = 6;

        private String query;
        private Filter filter;
        private String bbox;
        private int maxResults;

        /**
         * Produces 'query|ordinal|bbox', leaving out the filter part when filter is null. For
         * example, query 'pa' with filter places gives 'pa|1|' followed by the bbox. query must be
         * non-null because it seeds the StringBuilder. maxResults is not part of the key.
         */
        public String getCacheKey() {
            StringBuilder builder = new StringBuilder(query);
            if (filter != null) {
                builder.append("|").append(filter.ordinal());
            }
            return builder.append("|").append(bbox).toString();
        }

        /**
         * name() is what the URL sends and ordinal() is what the cache key uses, so renaming
         * changes requests and reordering changes keys.
         */
        public enum Filter {
            all, places
        }

        public SuggestionParams(String bbox, String query, Filter f, int maxResults) {
            // Only bbox keeps its default, and only when the bbox argument is null. query, filter
            // and maxResults are always overwritten by the arguments.
            this.query = "";
            this.filter = null;
            this.bbox = "37.3022,20.0882,52.8042,-12.3433";
            this.maxResults = -1;

            if (bbox != null) {
                this.bbox = bbox;
            }
            this.query = query;
            this.filter = f;
            this.maxResults = maxResults;
        }

        public SuggestionParams(String bbox, String query, Filter f)

        {
            this(bbox, query, f, DEFAULT_MAX_RESULTS);
        }

        /**
         * Build the URL for the SuggestionRequest
         *
         * @param context using for get Platform configuration.
         * @return URL for the request.
         */
        public String getUrlWithParams(Context context) {
            StringBuilder url = new StringBuilder(PlatformConfig.getInstance(context).getUrlSuggestion());

            try {
                if (query != null) {
                    url.append("?q=").append(URLEncoder.encode(query, "UTF-8"));
                }

                // bbox is form-encoded, so its commas are sent as %2C.
                if (!TextUtils.isEmpty(bbox)) {
                    url.append("&bbox=").append(URLEncoder.encode(bbox, "UTF-8"));
                }
                if (filter != null) {
                    url.append("&f=").append(URLEncoder.encode(filter.name(), "UTF-8"));
                }
                // -1 means no limit is sent. The three-argument constructor passes 6.
                if (maxResults != -1){
                    url.append("&max_results=").append(String.valueOf(maxResults));
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return url.toString();
        }
    }
}
