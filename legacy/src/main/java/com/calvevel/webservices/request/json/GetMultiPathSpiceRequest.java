/*
 * Builds and runs a multimodal route request. The caller fills a MultiPathParams, which turns its
 * points, addresses, modes, time and vehicle options into a query-string URL on the configured
 * multi-path routes endpoint. The response body string goes to a MultiPathRouteStore.
 * getRequestUrl creates a fresh RequestPerformanceHolder that parseResponse later marks, so
 * getRequestUrl must run before parseResponse for each request. MultiPathParams also supplies a
 * cache key built from the endpoints and the transport modes.
 */
package com.calvevel.webservices.request.json;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.model.AutolibType;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathTransportMode;
import com.calvevel.webservices.resource.store.MultiPathRouteStore;
import com.calvevel.webservices.resource.store.RequestPerformanceHolder;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Perform a multimodal route calculation.
 */
public class GetMultiPathSpiceRequest extends CalvevelSpiceRequest<MultiPathRouteStore> {
    /**
     * Holds every input for the URL and is set once in the constructor.
     */
    private MultiPathParams params;
    /**
     * Null until getRequestUrl runs, then read by parseResponse to record when the network and
     * parsing phases end.
     */
    private RequestPerformanceHolder performanceHolder;


    public GetMultiPathSpiceRequest(Context context, MultiPathParams params) {
        super(context, MultiPathRouteStore.class);
        this.params = params;
    }

    @Override protected String getRequestUrl() {
        String url = params.getUrlWithParams(mContext.get(), getClientId());
        // A new holder is made on each URL build, so each request gets its own timing marks.
        performanceHolder = new RequestPerformanceHolder();
        Logger.d("Request URL : " + url);
        return url;
    }

    @Override protected MultiPathRouteStore parseResponse(Response response) throws IOException {
        // Closes the network phase before the body is read, so reading the body string and
        // building the store both count toward the parsing phase that ends below.
        performanceHolder.onRequestEnded();
        MultiPathRouteStore multiPathRouteStore;
        multiPathRouteStore = new MultiPathRouteStore(response.body().string(), performanceHolder);
        performanceHolder.onParsingEnded();
        return multiPathRouteStore;
    }

    /**
     * Sets of params to perform the GetMultiPathSpiceRequest.
     */
    public static class MultiPathParams {
        /**
         * Four-digit year, month and day, a literal T, then the 24-hour hour and the minute, with
         * no separators.
         */
        private static final String DATE_FORMAT_PATTERN = "yyyyMMdd'T'HHmm";

        /**
         * Joins from and to with '|', using '--' for a missing point, then appends '|' and each
         * mode's string form in array order. It returns the decimal text of that string's
         * hashCode. getCacheKey tolerates null points, unlike getUrlWithParams.
         */
        public String getCacheKey() {
            StringBuilder builder = new StringBuilder();
            builder.append((from != null) ? from.toString() : "--");
            builder.append("|").append((to != null) ? to.toString() : "--");
            if (transportModes != null) {
                for (CalvevelMultiPathTransportMode mode : transportModes) {
                    builder.append("|").append(mode);
                }
            }

            return Integer.toString(builder.toString().hashCode());
        }

        private GeoPoint from;
        private GeoPoint to;
        private String queryId;
        private final String toAddress;
        private final String fromAddress;
        /**
         * Each mode contributes its code and its recommended flag in array order. Null means
         * neither list parameter is sent.
         */
        private CalvevelMultiPathTransportMode[] transportModes;
        /**
         * When true, the date and departure flag are left out of the URL even if mDateTime is set.
         */
        private boolean ignoreDateTime;
        private Date mDateTime;
        private boolean mIsDeparture;
        private String mVehicle;
        private String mFuel;
        /**
         * Read as a key through AutolibType.fromKey and sent only when it maps to something other
         * than AUTOLIB_NONE.
         */
        private String mFares;
        /**
         * Optional intermediate point. Null leaves out the stop parameter.
         */
        private GeoPoint mStop;

        /**
         * @param queryId     the unique query id.
         * @param from        depart coords.
         * @param fromAddress depart address.
         * @param to          arrival coords.
         * @param toAddress   arrival address.
         * @param modes       Transport modes.
         * @param dateTime    date and time
         * @param departure   if is departure
         */
        public MultiPathParams(String queryId, @NonNull GeoPoint from, String fromAddress,
                               @NonNull GeoPoint to, String toAddress, GeoPoint stop, CalvevelMultiPathTransportMode[] modes, boolean ignoreDateTime, boolean departure, Date dateTime, String vehicle,
                               String fuel, String fares) {
            // Arguments are stored as given. from and to must be non-null because getUrlWithParams
            // dereferences them without a check.
            this.queryId = queryId;
            this.from = from;
            this.fromAddress = fromAddress;
            this.to = to;
            this.toAddress = toAddress;
            this.mStop = stop;
            this.transportModes = modes;
            this.ignoreDateTime = ignoreDateTime;
            this.mIsDeparture = departure;
            this.mDateTime = dateTime;
            this.mVehicle = vehicle;
            this.mFuel = fuel;
            this.mFares = fares;
        }

        /**
         * Build the URL for the GetMultiPathSpiceRequest.
         *
         * @param context using for get Platform configuration.
         * @return URL for the request.
         */
        public String getUrlWithParams(Context context, String clientId) {
            // Starts from the platform's configured base URL. from opens the query with '?', and
            // every later parameter is joined with '&'.
            StringBuilder url = new StringBuilder(PlatformConfig.getInstance(context).getUrlMultiPathRoutes());

            try {
                // Points are written longitude first. For example, latitude 48.85 and longitude
                // 2.35 give from=2.35,48.85.
                url.append("?from=").append(from.getLongitude()).append(",").append(from.getLatitude());
                url.append("&to=").append(to.getLongitude()).append(",").append(to.getLatitude());

                if (!TextUtils.isEmpty(fromAddress)) {
                    // URLEncoder form-encodes the address, so spaces become '+' and non-ASCII
                    // characters become UTF-8 percent escapes. Null or empty addresses are
                    // skipped.
                    url.append("&address_from=").append(URLEncoder.encode(fromAddress, "UTF-8"));
                }

                if (!TextUtils.isEmpty(toAddress)) {
                    url.append("&address_to=").append(URLEncoder.encode(toAddress, "UTF-8"));
                }

                if (mStop != null) {
                    url.append("&stop=").append(mStop.getLongitude()).append(",").append(mStop.getLatitude());
                }

                url.append("&client_id=").append(clientId);
                url.append("&qid=").append(queryId);

                if (transportModes != null) {
                    // Both lists are filled in one pass, so position i in transport_modes and in
                    // is_recommended describes the same mode.
                    final List<String> modes = new ArrayList<>();
                    final List<Boolean> isRecommended = new ArrayList<>();
                    for (CalvevelMultiPathTransportMode mode : this.transportModes) {
                        modes.add(mode.mCode);
                        isRecommended.add(mode.mRecommended);
                    }

                    appendList(url, "transport_modes", modes);
                    appendList(url, "is_recommended", isRecommended);
                }

                // The departure flag is sent only together with a time, and neither is sent when
                // ignoreDateTime is set or no date is given.
                if (!ignoreDateTime && mDateTime != null) {
                    // SimpleDateFormat built this way formats in the device's default time zone
                    // and locale.
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_PATTERN);
                    url.append("&datetime=").append(format.format(mDateTime));
                    url.append("&departure=").append(Boolean.toString(mIsDeparture));
                }


                if (!TextUtils.isEmpty(mVehicle)) {
                    url.append("&vehicle=").append(mVehicle);
                }

                if (!TextUtils.isEmpty(mFuel)) {
                    url.append("&fuel=").append(mFuel);
                }

                if (!TextUtils.isEmpty(mFares)) {
                    AutolibType fare = AutolibType.fromKey(mFares);
                    // A fares value that resolves to AUTOLIB_NONE sends nothing. Otherwise the
                    // resolved type's own key is sent, not the raw input.
                    if (fare != AutolibType.AUTOLIB_NONE) {
                        url.append("&fares=").append(fare.getKey());
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // On an encoding failure the stack trace is printed, and the URL built up to that
                // point is returned.
                e.printStackTrace();
            }

            return url.toString();
        }

        /**
         * Append multiple parameter to the URL.
         */
        private static void appendList(StringBuilder url, String key, List<?> list) throws UnsupportedEncodingException {
            // Writes '&key=' and then each element's string form, joined by the encoded plus sign.
            // For example, modes A and B give '&transport_modes=A%2BB', and flags true and false
            // give '&is_recommended=true%2Bfalse'. An empty list leaves '&key=' with no value.
            url.append("&").append(key).append("=");
            boolean isFirst = true;
            for (Object element : list) {
                if (!isFirst) {
                    // The separator is percent-encoded so form decoding yields a literal '+'
                    // rather than a space. The elements themselves are appended unencoded.
                    url.append(URLEncoder.encode("+", "UTF-8"));
                } else {
                    isFirst = false;
                }
                url.append(element);
            }
        }
    }
}
