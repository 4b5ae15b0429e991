/*
 * Converts app-side route models into protobuf request builders for both the single-route and
 * multi-route requests. The toLocation overloads turn a CalvevelLocation or a GeoPoint into a
 * Location message. Each to...Request method returns a RouteRequest builder with its vehicle and
 * options set but no locations; the callers' build methods add those later. Each non-private
 * converter returns null for null input, so callers can simply skip an option that is absent.
 */
package com.calvevel.webservices.request.proto;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.CarOptionsProtos;
import com.calvevel.resource.proto.CoordinateProtos;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.PublicTransportOptionsProtos;
import com.calvevel.resource.proto.RouteRequestProtos;
import com.calvevel.resource.proto.VehicleProtos;
import com.calvevel.webservices.resource.model.BikeData;
import com.calvevel.webservices.resource.model.CarData;
import com.calvevel.webservices.resource.model.PedestrianData;
import com.calvevel.webservices.resource.model.PublicTransportData;
import com.calvevel.webservices.resource.model.VehicleType;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;

/**
 * Converts route model data into proto request objects
 */
final class CalvevelRouteUtils {
    static LocationProtos.Location toLocation(CalvevelLocation calvevelLocation) {
        // Keeps the location's uid alongside its coordinate; a null location gives null instead of
        // failing.
        return calvevelLocation == null ? null : toLocation(calvevelLocation.getCoordinate(), calvevelLocation.getUid());
    }

    static LocationProtos.Location toLocation(GeoPoint coordinate) {
        // A bare coordinate has no uid, so the uid field is left unset.
        return coordinate != null ? toLocation(coordinate, null) : null;
    }

    private static LocationProtos.Location toLocation(GeoPoint coordinate, String uid) {
        final CoordinateProtos.Coordinate.Builder coordinateBuilder = CoordinateProtos.Coordinate.newBuilder().setLatitude(coordinate.getLatitude())
                .setLongitude(coordinate.getLongitude());
        final LocationProtos.Location.Builder builder = LocationProtos.Location.newBuilder().setCoordinate(coordinateBuilder);
        // The uid is written only when it is neither null nor empty; otherwise the message carries
        // the coordinate alone.
        if (!TextUtils.isEmpty(uid)) {
            builder.setUid(uid);
        }
        return builder.build();
    }

    @Nullable
    static RouteRequestProtos.RouteRequest.Builder toCarRequest(@Nullable CarData data) {
        if (data == null) {
            return null;
        } else {
            final RouteRequestProtos.RouteRequest.Builder builder = RouteRequestProtos.RouteRequest.newBuilder();
            final CarOptionsProtos.CarOptions.Builder carOptions = CarOptionsProtos.CarOptions.newBuilder();
            // When alternatives are requested, no time is sent and traffic info is switched off;
            // otherwise the time is sent and traffic info is on.
            if (!data.isWithAlternative()) {
                // Converts milliseconds to whole seconds by integer division; for example,
                // 1,500,000,000,999 ms becomes 1,500,000,000.
                carOptions.setDateTime(data.getDepartTime().getTime() / 1000);
                // Tells the platform whether the sent time is a departure time or not.
                carOptions.setIsDepartureDateTime(data.isDeparture());
            }
            carOptions.setInfoTraffic(!data.isWithAlternative());
            carOptions.setNoToll(data.isWithoutToll());
            // The fuel type supplies its own proto value.
            carOptions.setFuel(data.getFuelType().getProtoValue());
            builder.setCarOptions(carOptions);
            builder.setAlternative(data.isWithAlternative());
            builder.setVehicle(VehicleProtos.Vehicle.Car);
            return builder;

        }

    }

    @Nullable
    static RouteRequestProtos.RouteRequest.Builder toPublicTransportRequest(@Nullable PublicTransportData data){
        if (data == null) {
            return null;
        } else {
            final RouteRequestProtos.RouteRequest.Builder builder = RouteRequestProtos.RouteRequest.newBuilder();
            final PublicTransportOptionsProtos.PublicTransportOptions.Builder publicTransportOptions = PublicTransportOptionsProtos.PublicTransportOptions.newBuilder();
            // Unlike the car case, the time is always sent here, whatever the alternative flag is.
            publicTransportOptions.setDateTime(data.getDepartMillis().getTime() / 1000);
            publicTransportOptions.setIsDepartureDateTime(data.isDeparture());
            publicTransportOptions.setCriteria(data.getMode().getProtoValue());
            // The selected transport types are mapped to their proto values through VehicleType.
            publicTransportOptions.addAllTransports(VehicleType.getListVehicleProtoMapping(data.getTypeTransports()));
            builder.setPublicTransportOptions(publicTransportOptions);
            builder.setAlternative(data.isWithAlternative());
            builder.setVehicle(VehicleProtos.Vehicle.PublicTransport);
            return builder;
        }

    }

    @Nullable
    static RouteRequestProtos.RouteRequest.Builder toBikeRequest(@Nullable BikeData data){
        // A missing bike use is treated like missing data, so no bike request is produced and
        // callers ignore the option.
        if (data == null || data.getBikeUse() == null) {
            return null;
        } else {
            final RouteRequestProtos.RouteRequest.Builder builder = RouteRequestProtos.RouteRequest.newBuilder();
            // Personal bikes and shared bikes map to different vehicle values; a use that matches
            // neither case still returns a builder, but with no vehicle set.
            switch (data.getBikeUse()) {
                case MY_BIKE:
                    builder.setVehicle(VehicleProtos.Vehicle.PrivateBike);
                    break;
                case LIBRE_SERVICE:
                    builder.setVehicle(VehicleProtos.Vehicle.PublicBike);
                    break;
            }
            builder.setAlternative(data.isWithAlternative());
            return builder;
        }
    }

    @Nullable
    static RouteRequestProtos.RouteRequest.Builder toPedestrianRequest(@Nullable PedestrianData data){
        if (data == null) {
            return null;
        } else {
            final RouteRequestProtos.RouteRequest.Builder builder = RouteRequestProtos.RouteRequest.newBuilder();
            // A pedestrian route needs only the vehicle value and the alternative flag.
            builder.setVehicle(VehicleProtos.Vehicle.Pedestrian);
            builder.setAlternative(data.isWithAlternative());
            return builder;
        }
    }
}
