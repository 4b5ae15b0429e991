/*
 * Fetches the road book for one route of a multi-path result by posting a protobuf RouteRequest
 * and wrapping the RouteResponse in a RouteStore. Callers fill a Params.Builder with departure, an
 * optional step, arrival, the multi-path route and an optional fuel. build() checks these inputs
 * and writes the locations, road book link, vehicle, car options and tag id into one RouteRequest
 * builder. That builder is serialized whenever a body is needed, and parseResponse pairs the
 * decoded reply with the same route held in Params.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.CarOptionsProtos;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.RouteRequestProtos;
import com.calvevel.resource.proto.RouteResponseProtos;
import com.calvevel.resource.proto.VehicleProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.Vehicle;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathRoute;
import com.calvevel.webservices.resource.store.RouteStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetMultiPathRoadBookRequest extends CalvevelProtoRequest<RouteStore> {

    private Params params;

    @SuppressWarnings("unused")
    public GetMultiPathRoadBookRequest(Context context, Params params) {
        super(context, RouteStore.class);
        this.params = params;
    }

    @Override
    protected String getRequestUrl() {
        // The URL is read from the platform config on each call, using the weakly held context.
        return PlatformConfig.getInstance(mContext.get()).getUrlMultiPathRoadBook();
    }

    @Override
    protected byte[] getPostData() {
        // Serializes the request builder held by params. Params can only come from
        // Params.Builder.build(), so the builder is already filled.
        return params.getQueryPostData();
    }

    @Override
    protected RouteStore parseResponse(Response response) throws IOException, SpiceException {
        // Decodes the whole body stream as a RouteResponse. The store also gets the route from
        // params, so the result stays tied to the route that was asked for.
        RouteResponseProtos.RouteResponse routeResponse = RouteResponseProtos.RouteResponse.parseFrom(response.body().byteStream());
        return new RouteStore(params.multiPathRoute, routeResponse);
    }

    /*
     *   Params
     */

    public static class Params {
        /**
         * Route the road book belongs to; it is handed to RouteStore together with the response.
         */
        private final CalvevelMultiPathRoute multiPathRoute;
        /**
         * Already filled by Builder.build() before Params exists; serialization and the cache key
         * both read it.
         */
        private final RouteRequestProtos.RouteRequest.Builder routeRequestBuilder;

        /**
         * Private, so Params are only created by Builder.build() after its checks have passed.
         */
        private Params(CalvevelMultiPathRoute multiPathRoute, RouteRequestProtos.RouteRequest.Builder routeRequestBuilder) {
            this.multiPathRoute = multiPathRoute;
            this.routeRequestBuilder = routeRequestBuilder;
        }

        /**
         * Maps each app vehicle to its proto value, for example PUBLIC_BIKE to PublicBike. Any
         * value without its own case falls back to Car.
         */
        @NonNull
        private static VehicleProtos.Vehicle toProtoVehicle(@NonNull Vehicle vehicle) {
            final VehicleProtos.Vehicle protoVehicle;
            switch (vehicle) {
                case CAR:
                    protoVehicle = VehicleProtos.Vehicle.Car;
                    break;
                case PUBLIC_TRANSPORT:
                    protoVehicle = VehicleProtos.Vehicle.PublicTransport;
                    break;
                case PRIVATE_BIKE:
                    protoVehicle = VehicleProtos.Vehicle.PrivateBike;
                    break;
                case PUBLIC_BIKE:
                    protoVehicle = VehicleProtos.Vehicle.PublicBike;
                    break;
                case PEDESTRIAN:
                    protoVehicle = VehicleProtos.Vehicle.Pedestrian;
                    break;
                default:
                    protoVehicle = VehicleProtos.Vehicle.Car;
            }
            return protoVehicle;
        }

        /**
         * Matches the exact display names listed, and the match is case-sensitive, so "gazole" or
         * any unknown name falls back to Gasoil. build() only calls this with a non-null fuel,
         * because a switch on a null String throws NullPointerException.
         */
        @NonNull
        private static CarOptionsProtos.CarOptions.Fuel toProtoFuel(@NonNull final String fuelName) {
            final CarOptionsProtos.CarOptions.Fuel fuel;
            switch (fuelName) {
                case "Sans plomb 98":
                    fuel = CarOptionsProtos.CarOptions.Fuel.SP98;
                    break;
                case "Sans plomb 95":
                    fuel = CarOptionsProtos.CarOptions.Fuel.SP95;
                    break;
                case "Gazole":
                    fuel = CarOptionsProtos.CarOptions.Fuel.Gasoil;
                    break;
                case "Gpl":
                    fuel = CarOptionsProtos.CarOptions.Fuel.LPG;
                    break;
                default:
                    fuel = CarOptionsProtos.CarOptions.Fuel.Gasoil;
                    break;
            }
            return fuel;
        }

        /**
         * Serializes the current state of the request builder each time a request body is needed.
         */
        public byte[] getQueryPostData() {
            return ProtoUtils.toByteArrayOutputStream(routeRequestBuilder).toByteArray();
        }

        /**
         * The key is the decimal string of the request builder's hashCode, so builders with equal
         * hash codes share one cache entry.
         */
        public String getCacheKey() {
            return String.valueOf(routeRequestBuilder.hashCode());
        }

        @Override
        public String toString() {
            return "Params{, mRouteRequest=" + routeRequestBuilder + '}';
        }

        /**
         * Collects the route inputs. Nothing is checked until build(), and every setter returns
         * this so calls can be chained.
         */
        public static class Builder {
            private LocationProtos.Location departure;
            private LocationProtos.Location step;
            private LocationProtos.Location arrival;
            private String fuel;
            private RouteRequestProtos.RouteRequest.Builder routeRequestBuilder;
            private CalvevelMultiPathRoute multiPathRoute;

            @SuppressWarnings("unused")
            public Builder() {
                // The proto builder is created up front but only filled in build().
                routeRequestBuilder = RouteRequestProtos.RouteRequest.newBuilder();
            }

            @SuppressWarnings("unused")
            public Builder departure(CalvevelLocation departure) {
                this.departure = CalvevelRouteUtils.toLocation(departure);
                return this;
            }

            @SuppressWarnings("unused")
            public Builder departure(GeoPoint departure) {
                this.departure = CalvevelRouteUtils.toLocation(departure);
                return this;
            }

            /**
             * A null step clears any step set earlier, so the request then carries only departure
             * and arrival.
             */
            @SuppressWarnings("unused")
            public Builder step(CalvevelLocation step) {
                if (step != null) {
                    this.step = CalvevelRouteUtils.toLocation(step);
                } else {
                    this.step = null;
                }
                return this;
            }

            @SuppressWarnings("unused")
            public Builder step(GeoPoint step) {
                this.step = CalvevelRouteUtils.toLocation(step);
                return this;
            }

            @SuppressWarnings("unused")
            public Builder arrival(CalvevelLocation arrival) {
                this.arrival = CalvevelRouteUtils.toLocation(arrival);
                return this;
            }

            @SuppressWarnings("unused")
            public Builder arrival(GeoPoint arrival) {
                this.arrival = CalvevelRouteUtils.toLocation(arrival);
                return this;
            }

            /**
             * Must be set, and must carry a non-empty road book link, or build() throws.
             */
            @SuppressWarnings("unused")
            public Builder multiPathRoute(CalvevelMultiPathRoute multiPathRoute) {
                this.multiPathRoute = multiPathRoute;
                return this;
            }

            /**
             * Only read in build(), and only for CAR routes; a null value means no car options are
             * sent.
             */
            @SuppressWarnings("unused")
            public Builder fuel(String fuel) {
                this.fuel = fuel;
                return this;
            }

            /**
             * Checks departure, arrival, route and road book link in that order, throwing
             * IllegalArgumentException at the first one missing. TextUtils.isEmpty treats both a
             * null link and an empty link as missing. After the checks, everything is written into
             * the proto builder.
             */
            public Params build() {
                if (departure == null) {
                    throw new IllegalArgumentException("departure is missing");
                }
                if (arrival == null) {
                    throw new IllegalArgumentException("arrival is missing");
                }
                if (multiPathRoute == null) {
                    throw new IllegalArgumentException("multiPathRoute is missing");
                }
                if (TextUtils.isEmpty(multiPathRoute.getRoadBookLinkUrl())) {
                    throw new IllegalArgumentException("no RoadBook available");
                }

                // Locations are added in a fixed order: departure, then the step if there is one,
                // then arrival. With a step the request carries three locations; without one it
                // carries two.
                final List<LocationProtos.Location> locations = new ArrayList<>();

                locations.add(departure);
                if (step != null) {
                    locations.add(step);
                }
                locations.add(arrival);
                routeRequestBuilder.addAllLocations(locations);
                routeRequestBuilder.setRoadbookLink(multiPathRoute.getRoadBookLinkUrl());

                // The vehicle is taken from the route, not from the Builder.
                final Vehicle vehicle = multiPathRoute.getVehicle();
                routeRequestBuilder.setVehicle(toProtoVehicle(vehicle));

                // Car options are sent only for cars. A CAR route with no fuel set is sent
                // without car options.
                if (vehicle == Vehicle.CAR && fuel != null) {
                    routeRequestBuilder.setCarOptions(CarOptionsProtos.CarOptions.newBuilder().setFuel(toProtoFuel(fuel)));
                }
                // The tag id is the enum constant's name() string.
                routeRequestBuilder.setTagid(SpdTagId.SPD_RESPONSE_ITINERARY.name());

                // Params keeps this same proto builder object, not a copy of it.
                return new Params(multiPathRoute, routeRequestBuilder);
            }
        }
    }
}
