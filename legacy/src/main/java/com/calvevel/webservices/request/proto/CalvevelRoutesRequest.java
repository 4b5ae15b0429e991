/*
 * Sends several route queries in one protobuf POST, one query per chosen vehicle, and parses the
 * combined reply into a RoutesStore. A caller adds any number of vehicle options to a
 * RouteParams.Builder, together with a departure, an arrival and an optional step. build copies
 * the same location list and tag into every per-vehicle request. getQueryPostData then wraps those
 * requests, in the order they were added, into a single RoutesRequest message. Like the
 * single-route request, it relies on CalvevelRouteUtils for every conversion.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.RouteRequestProtos;
import com.calvevel.resource.proto.RoutesRequestProtos;
import com.calvevel.resource.proto.RoutesResponseProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.BikeData;
import com.calvevel.webservices.resource.model.CarData;
import com.calvevel.webservices.resource.model.PedestrianData;
import com.calvevel.webservices.resource.model.PublicTransportData;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.store.RoutesStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Multi-route request to the Calvevel platform (protos response)
 */
public class CalvevelRoutesRequest extends CalvevelProtoRequest<RoutesStore> {

    /**
     * Set by the constructor and read each time the body is produced.
     */
    private RouteParams routeParams;

    public CalvevelRoutesRequest(Context context, RouteParams routeParams) {
        super(context, RoutesStore.class);
        this.routeParams = routeParams;
    }

    @Override
    protected String getRequestUrl() {
        // Uses the multi-route endpoint from the platform configuration, not the single-route one.
        return PlatformConfig.getInstance(mContext.get()).getUrlRoutes();
    }

    @Override
    protected byte[] getPostData() {
        return routeParams.getQueryPostData();
    }

    @Override
    protected RoutesStore parseResponse(Response result) throws IOException, SpiceException {
        // Parses the whole body as a single RoutesResponse message and wraps it in a store.
        RoutesResponseProtos.RoutesResponse response = RoutesResponseProtos.RoutesResponse.parseFrom(result.body().byteStream());
        return new RoutesStore(response);
    }

    /**
     * Param for calvevel route request
     */
    public static class RouteParams {
        /**
         * This is the same list instance the Builder holds, not a copy, so options added to the
         * Builder after build also reach these params.
         */
        private final List<RouteRequestProtos.RouteRequest.Builder> routeRequests ;


        private RouteParams( List<RouteRequestProtos.RouteRequest.Builder> routeRequests) {
            this.routeRequests = routeRequests;
        }

        public byte[] getQueryPostData() {
            // The wrapper message is rebuilt on every call, so the body always reflects the list's
            // current contents.
            final RoutesRequestProtos.RoutesRequest.Builder routesRequest = RoutesRequestProtos.RoutesRequest.newBuilder();
            for( RouteRequestProtos.RouteRequest.Builder routeRequest :routeRequests){
                // Requests are added in list order, which is the order the option methods were
                // called; for example, carOptions then bikeOptions puts the car route first.
                routesRequest.addRoutes(routeRequest);
            }
            ByteArrayOutputStream stream = ProtoUtils.toByteArrayOutputStream(routesRequest);
            return stream.toByteArray();
        }

        public String getCacheKey() {
            // A list's hash combines its element hashes in order, so the same requests in a
            // different order normally give a different key.
            return String.valueOf(routeRequests.hashCode());
        }


        @Override
        public String toString() {
            return "RouteParams{" +
                    ", mRouteRequests=" + routeRequests +
                    '}';
        }

        /**
         * Builder for {@link RouteParams}
         */
        public static class Builder {

            /**
             * Unlike the single-route builder, options accumulate here: each non-null option adds
             * one entry, so calling the same option twice adds two requests for that vehicle.
             */
            private final List<RouteRequestProtos.RouteRequest.Builder> routeRequests = new ArrayList<>();
            private LocationProtos.Location arrival;
            private LocationProtos.Location departure;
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
                // Both branches give the same result, because the converter maps null to null; a
                // null argument removes the intermediate point.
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
                // A null point also clears the step, so every route goes straight from departure
                // to arrival.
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

            public Builder carOptions(@Nullable CarData data){
                RouteRequestProtos.RouteRequest.Builder carRequest = CalvevelRouteUtils.toCarRequest(data);
                // Null data, or a conversion that yields null, adds nothing; the option methods
                // below follow the same rule.
                if (carRequest != null) {
                    routeRequests.add(carRequest);
                }
                return this;
            }

            public Builder publicTransportOptions(@Nullable PublicTransportData data){
                RouteRequestProtos.RouteRequest.Builder publicTransportRequest = CalvevelRouteUtils.toPublicTransportRequest(data);
                if (publicTransportRequest != null) {
                    routeRequests.add(publicTransportRequest);
                }
                return this;
            }

            public Builder bikeOptions(@Nullable BikeData data){
                RouteRequestProtos.RouteRequest.Builder bikeRequest = CalvevelRouteUtils.toBikeRequest(data);
                if (bikeRequest != null) {
                    routeRequests.add(bikeRequest);
                }
                return this;
            }

            public Builder pedestrianOptions(@Nullable PedestrianData data){
                RouteRequestProtos.RouteRequest.Builder pedestrianRequest = CalvevelRouteUtils.toPedestrianRequest(data);
                if (pedestrianRequest != null){
                    routeRequests.add(pedestrianRequest);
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
                // At least one option method must have produced a request.
                if (routeRequests.isEmpty()){
                    throw new IllegalArgumentException("vehicle option is missing");
                }
                // A single list in travel order (departure, optional step, arrival) is shared by
                // all requests.
                final List<LocationProtos.Location> locations = new ArrayList<>();
                locations.add(departure);
                if (step != null){
                    locations.add(step);
                }
                locations.add(arrival);
                for(RouteRequestProtos.RouteRequest.Builder routeRequest: routeRequests){
                    // Every request gets the same locations and tag; because locations are
                    // appended, calling build again would add them a second time.
                    routeRequest.addAllLocations(locations);
                    routeRequest.setTagid(SpdTagId.SPD_RESPONSE_ITINERARY.name());
                }
                // Passes the Builder's own list, so the params and the Builder stay linked.
                return new RouteParams( routeRequests);
            }

        }
    }
}
