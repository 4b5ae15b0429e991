/*
 * Requests the transports available between two points, optionally through a stop.
 * MultiPathTransportsParams turns the points and a my-location flag into a query-string URL on the
 * configured multi-path transports endpoint. parseResponse parses the body into
 * MultiPathTransports and wraps it with timing data in a MultiPathTransportsStore. getRequestUrl
 * creates the RequestPerformanceHolder that parseResponse marks, so the two must run in that
 * order.
 */
package com.calvevel.webservices.request.json;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.calvevel.service.utils.CalvevelTracking;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.model.dao.multipath.MultiPathTransports;
import com.calvevel.webservices.resource.store.MultiPathTransportsStore;
import com.calvevel.webservices.resource.store.RequestPerformanceHolder;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Request the transports available for a multimodal route.
 */
public class GetMultiPathTransportsSpiceRequest extends CalvevelSpiceRequest<MultiPathTransportsStore> {
    private MultiPathTransportsParams params;
    /**
     * Null until getRequestUrl runs, and replaced on each URL build.
     */
    private RequestPerformanceHolder performanceHolder;

    public GetMultiPathTransportsSpiceRequest(Context context, MultiPathTransportsParams params) {
        super(context, MultiPathTransportsStore.class);
        this.params = params;
    }

    @Override protected String getRequestUrl() {
        String url = params.getUrlWithParams(mContext.get(), getClientId());
        performanceHolder = new RequestPerformanceHolder();
        Logger.d("Request URL : " + url);
        return url;
    }

    @Override protected MultiPathTransportsStore parseResponse(Response response) throws IOException {
        // Ends the network phase before the body is read. Parsing the string into
        // MultiPathTransports and wrapping it in the store both fall inside the parsing phase
        // closed below.
        performanceHolder.onRequestEnded();
        MultiPathTransports multiPathTransports = new MultiPathTransports(response.body().string());
        MultiPathTransportsStore multiPathTransportsStore = new MultiPathTransportsStore(multiPathTransports, performanceHolder);
        performanceHolder.onParsingEnded();
        return multiPathTransportsStore;
    }

    /**
     * Sets of params to perform the GetMultiPathTransportsSpiceRequest.
     */
    public static class MultiPathTransportsParams {
        private GeoPoint departure;
        private GeoPoint arrival;
        /**
         * Sent as my_location=true or my_location=false.
         */
        private boolean departureIsMyPosition;
        private GeoPoint stop;

        /**
         * Returns the decimal text of the hashCode of 'departure|arrival', with '--' for a missing
         * point. The stop and the my-location flag do not enter the key.
         */
        public String getCacheKey() {
            StringBuilder builder = new StringBuilder();
            builder.append((departure != null) ? departure.toString() : "--");
            builder.append("|").append((arrival != null) ? arrival.toString() : "--");
            return Integer.toString(builder.toString().hashCode());
        }

        public MultiPathTransportsParams(@NonNull GeoPoint departure, @NonNull GeoPoint arrival, GeoPoint stop, boolean departureIsMyPosition) {
            this.departure = departure;
            this.arrival = arrival;
            this.stop = stop;
            this.departureIsMyPosition = departureIsMyPosition;
        }

        /**
         * Build the URL for the GetMultiPathTransportsSpiceRequest.
         *
         * @param context using for get Platform configuration.
         * @return URL for the request.
         */
        public String getUrlWithParams(Context context, String clientId) {
            StringBuilder url = new StringBuilder(PlatformConfig.getInstance(context).getUrlMultiPathTransports());

            // Longitude comes before latitude, so a departure at latitude 48.85, longitude 2.35
            // gives from=2.35,48.85. Departure and arrival must be non-null here.
            url.append("?from=").append(departure.getLongitude()).append(",").append(departure.getLatitude());
            url.append("&to=").append(arrival.getLongitude()).append(",").append(arrival.getLatitude());
            if (stop != null) {
                url.append("&stop=").append(stop.getLongitude()).append(",").append(stop.getLatitude());
            }
            // client_id and the application id from CalvevelTracking are appended as they are,
            // without URL encoding.
            url.append("&client_id=").append(clientId)
                    .append("&mid=").append(CalvevelTracking.getApplicationId(context))
                    .append("&my_location=").append(departureIsMyPosition ? "true" : "false");
            return url.toString();
        }

        /**
         * Shows departure, arrival and the my-location flag. The stop is not included.
         */
        @Override public String toString() {
            return "MultiPathTransportsParams{" +
                    "mDeparture=" + departure +
                    ", mArrival=" + arrival +
                    ", mDepartureIsMyPosition=" + departureIsMyPosition +
                    '}';
        }
    }
}
