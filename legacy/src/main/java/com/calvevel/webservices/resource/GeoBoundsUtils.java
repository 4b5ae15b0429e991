package com.calvevel.webservices.resource;

import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.BoundingBoxProtos;
import com.calvevel.resource.utils.BoundingBoxUtil;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;

import java.util.List;

/**
 * Utility class that returns Calvevel specific object from Resource ones
 */
public final class GeoBoundsUtils extends BoundingBoxUtil {

    /**
     * Get GeoBounds instance for bunch of locations
     *
     * @param locations locations
     * @return GeoBounds instance
     */
     public static GeoBounds getGeoBoundsForLocations(@NonNull List<CalvevelLocation> locations) {
        // Starts empty and grows to cover every location's bounding box; an empty list returns
        // this empty instance unchanged.
        GeoBounds geoBounds = new GeoBounds();

        for (CalvevelLocation location : locations) {
            // Each box is merged into the running bounds, so the result is the union of all boxes,
            // whatever their order.
            geoBounds.addBounds(location.getBoundingBox());
        }

        return geoBounds;
    }


    /**
     * From a Resource.BoundingBox, get a GeoBounds
     *
     * @param box the box to convert
     * @return the converted box
     */
    public static GeoBounds getGeoBoundsFromBoundingBox(@NonNull final BoundingBoxProtos.BoundingBox box) {

        GeoBounds.Builder builder = new GeoBounds.Builder();
        // Only the two opposite corners are added; the builder's resulting bounds are defined by
        // these two points alone.
        builder.addPoint(box.getNorthEast().getLatitude(), box.getNorthEast().getLongitude());
        builder.addPoint(box.getSouthWest().getLatitude(), box.getSouthWest().getLongitude());

        return builder.build();

    }

}
