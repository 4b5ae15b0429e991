/*
 * Packs two GeoPoint corners into a BoundingBox protobuf message. Each corner's latitude and
 * longitude are copied into its own Coordinate builder.
 */
package com.calvevel.resource.utils;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.BoundingBoxProtos;
import com.calvevel.resource.proto.CoordinateProtos;

public class BoundingBoxUtil {

    public static BoundingBoxProtos.BoundingBox buildBoundingBox(final GeoPoint northEast, final GeoPoint southWest) {
        final CoordinateProtos.Coordinate.Builder northEastBuilder = CoordinateProtos.Coordinate.newBuilder()
                .setLatitude(northEast.latitude)
                .setLongitude(northEast.longitude);
        final CoordinateProtos.Coordinate.Builder southWestBuilder = CoordinateProtos.Coordinate.newBuilder()
                .setLatitude(southWest.latitude)
                .setLongitude(southWest.longitude);
        // The builders are passed unbuilt, and the generated setters build them. A null corner
        // fails with a NullPointerException earlier, when its fields are read.
        return BoundingBoxProtos.BoundingBox.newBuilder()
                .setNorthEast(northEastBuilder)
                .setSouthWest(southWestBuilder)
                .build();
    }

}
