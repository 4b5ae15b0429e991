/*
 * Sends one route query to the platform as a protobuf POST body and turns the protobuf reply into
 * a RouteStore. A caller fills a RouteParams.Builder with a departure, an arrival, an optional
 * intermediate step and a vehicle option, then calls build. The resulting params go to the request
 * constructor. After that, getRequestUrl and getPostData supply the endpoint and body, and
 * parseResponse decodes the reply. Location and vehicle conversions are delegated to
 * CalvevelRouteUtils, which the multi-route request uses as well.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.RouteRequestProtos;
import com.calvevel.resource.proto.RouteResponseProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.BikeData;
import com.calvevel.webservices.resource.model.CarData;
import com.calvevel.webservices.resource.model.PedestrianData;
import com.calvevel.webservices.resource.model.PublicTransportData;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.store.RouteStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Route request to the Calvevel platform (proto response)
 */
public class CalvevelRouteRequest extends CalvevelProtoRequest<RouteStore> {

    /**
     * Holds the finished query; getPostData reads it whenever the body is needed, so it must be
     * set before the request runs.
     */
    private RouteParams routeParams;

    public CalvevelRouteRequest(Context context, RouteParams routeParams) {
        super(context, RouteStore.class);
        this.routeParams = routeParams;
    }

    @Override
    protected String getRequestUrl() {
        // The endpoint is read from the platform configuration for the context kept by the parent
        // request class.
        return PlatformConfig.getInstance(mContext.get()).getUrlRoute();
    }

    @Override
    protected byte[] getPostData() {
        return routeParams.getQueryPostData();
    }

    @Override
    protected RouteStore parseResponse(Response result) throws IOException, SpiceException {
        // The whole body stream is read as a single RouteResponse message; a body that is not a
        // valid message makes parseFrom throw an IOException.
        RouteResponseProtos.RouteResponse response = RouteResponseProtos.RouteResponse.parseFrom(result.body().byteStream());
        return new RouteStore(response);
    }

    /**
     * Param for calvevel route request
     */
    public static class RouteParams {
        /**
         * Vehicle-specific request that already has its locations and tag, added by Builder.build;
         * serialization, cache key and toString all derive from this one object.
         */
        private final RouteRequestProtos.RouteRequest.Builder routeRequestBuilder;

        private RouteParams(RouteRequestProtos.RouteRequest.Builder routeRequestBuilder) {
            this.routeRequestBuilder = routeRequestBuilder;
        }

        public byte[] getQueryPostData() {
            // Serializes the builder's current state, so any change made to it after build would
            // also appear in the body.
            ByteArrayOutputStream stream = ProtoUtils.toByteArrayOutputStream(routeRequestBuilder);
            return stream.toByteArray();
        }

        public String getCacheKey() {
            // The key is the decimal string of the builder's hash code, so params whose builders
            // hash the same share one cache entry.
            return String.valueOf(routeRequestBuilder.hashCode());
        }


        @Override
        public String toString() {
            return "RouteParams{" +
                    ", mRouteRequest=" + routeRequestBuilder +
                    '}';
        }

        /**
         * Builder for {@link RouteParams}
         */
        public static class Builder {

            /**
             * Holds only the last non-null vehicle request: each option method replaces it rather
             * than merging. For example, carOptions(car) followed by pedestrianOptions(walk)
             * leaves only the pedestrian request.
             */
            private RouteRequestProtos.RouteRequest.Builder routeRequestBuilder;
            private LocationProtos.Location arrival;
            private LocationProtos.Location departure;
            /**
             * Optional intermediate point; when present, build places it between departure and
             * arrival.
             */
            private LocationProtos.Location step;

            public Builder() {
            }

            /**
             * @param departure departure calvevel location
             * @return builder
             */
            public Builder departure(final CalvevelLocation departure) {
                // A null location converts to null, which clears any earlier departure and makes
                // build throw.
                this.departure = CalvevelRouteUtils.toLocation(departure);
                return this;
            }

            /**
             * @param departure departure coordinate
             * @return builder
             */
            public Builder departure(final GeoPoint departure) {
                this.departure = CalvevelRouteUtils.toLocation(departure);
                return this;
            }

            /**
             * @param step step location, calvevel
             * @return builder
             */
            public Builder step(final CalvevelLocation step) {
                // Both branches give the same result, because the converter also maps null to
                // null; a null argument removes the intermediate point.
                if (step != null) {
                    this.step = CalvevelRouteUtils.toLocation(step);
                } else {
                    this.step = null;
                }
                return this;
            }

            /**
             * @param step step coordinate
             * @return builder
             */
            public Builder step(final GeoPoint step) {
                // A null point also clears the step, so the route goes straight from departure to
                // arrival.
                this.step = CalvevelRouteUtils.toLocation(step);
                return this;
            }

            /**
             * @param arrival arrival calvevel location
             * @return builder
             */
            public Builder arrival(final CalvevelLocation arrival) {
                this.arrival = CalvevelRouteUtils.toLocation(arrival);
                return this;
            }

            /**
             * @param arrival arrival coordinate
             * @return builder
             */
            public Builder arrival(final GeoPoint arrival) {
                this.arrival = CalvevelRouteUtils.toLocation(arrival);
                return this;
            }

            /**
             * Null CarData yields no request, so the vehicle option chosen earlier is kept; the
             * three option methods below follow the same rule.
             */
            public Builder carOptions(CarData data) {
                RouteRequestProtos.RouteRequest.Builder carRequest = CalvevelRouteUtils.toCarRequest(data);
                if (carRequest != null) {
                    routeRequestBuilder = carRequest;
                }
                return this;
            }

            public Builder publicTransportOptions(PublicTransportData options) {
                RouteRequestProtos.RouteRequest.Builder publicTransportRequest = CalvevelRouteUtils.toPublicTransportRequest(options);
                if (publicTransportRequest != null) {
                    routeRequestBuilder = publicTransportRequest;
                }
                return this;
            }

            public Builder bikeOptions(BikeData options) {
                RouteRequestProtos.RouteRequest.Builder bikeRequest = CalvevelRouteUtils.toBikeRequest(options);
                if (bikeRequest != null) {
                    routeRequestBuilder = bikeRequest;
                }
                return this;
            }

            public Builder pedestrianOptions(PedestrianData options) {
                RouteRequestProtos.RouteRequest.Builder pedestrianRequest = CalvevelRouteUtils.toPedestrianRequest(options);
                if (pedestrianRequest != null) {
                    routeRequestBuilder = pedestrianRequest;
                }
                return this;
            }

            /**
             * @return Params
             */
            public RouteParams build() {
                // The checks run in the order departure, arrival, vehicle, so the exception names
                // the first missing piece.
                if (departure == null) {
                    throw new IllegalArgumentException("departure is missing");
                }
                if (arrival == null) {
                    throw new IllegalArgumentException("arrival is missing");
                }
                if (routeRequestBuilder == null) {
                    throw new IllegalArgumentException("vehicle option is missing");
                }
                // Locations are listed in travel order (departure, optional step, arrival), giving
                // two or three entries.
                final List<LocationProtos.Location> locations = new ArrayList<>();
                locations.add(departure);
                if (step != null) {
                    locations.add(step);
                }
                locations.add(arrival);
                // addAllLocations appends to the held builder, so calling build again on the same
                // Builder adds the locations a second time.
                routeRequestBuilder.addAllLocations(locations);
                // Tags the request with the name of the itinerary response constant.
                routeRequestBuilder.setTagid(SpdTagId.SPD_RESPONSE_ITINERARY.name());
                return new RouteParams(routeRequestBuilder);
            }

        }
    }
}
