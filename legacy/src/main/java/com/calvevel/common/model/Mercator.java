/*
 * Converts between WGS84 degrees and a unit square laid over Web Mercator (EPSG:3857), using
 * proj4j transforms built once in the static initializer. The initializer also projects points on
 * the ±180 longitude, ±MAX_LATITUDE box and keeps their extent, which forward and inverse use to
 * scale meters to and from 0 to 1. forward writes into the GeoPoint's normalized fields; inverse
 * returns a new GeoPoint, which forward projects again.
 */
package com.calvevel.common.model;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

final class Mercator {
    /**
     * Beyond this latitude forward pins normalized y to 0 or 1 instead of using the projection.
     */
    private final static double MAX_LATITUDE = 85.05112877980659;
    private final static double MIN_LATITUDE = -MAX_LATITUDE;
    private final static double MAX_LONGITUDE = 180;
    private final static double MIN_LONGITUDE = -MAX_LONGITUDE;
    /**
     * Corners and edge midpoints of the clipped world box; their projected min and max define the
     * normalizing extent.
     */
    private final static ProjCoordinate[] BOUNDING_BOX_WSG84 = {
            new ProjCoordinate(MIN_LONGITUDE, MIN_LATITUDE, 0),
            new ProjCoordinate(MIN_LONGITUDE, 0, 0),
            new ProjCoordinate(MIN_LONGITUDE, MAX_LATITUDE, 0),
            new ProjCoordinate(0, MAX_LATITUDE, 0),
            new ProjCoordinate(MAX_LONGITUDE, MAX_LATITUDE, 0),
            new ProjCoordinate(MAX_LONGITUDE, 0, 0),
            new ProjCoordinate(MAX_LONGITUDE, MIN_LATITUDE, 0),
            new ProjCoordinate(0, MIN_LATITUDE, 0)
    };

    private static CoordinateTransform WGS84_TO_EPSG_3857;
    private static CoordinateTransform EPSG_3857_TO_WGS84;

    private static GeoBounds EPSG_3857_GEOBOUNDS;

    static {
        CoordinateTransformFactory ctFactory = new CoordinateTransformFactory();
        CRSFactory crsFactory = new CRSFactory();

        CoordinateReferenceSystem crs4326 = crsFactory.createFromParameters("WGS84", "+title=long/lat:WGS84 +proj=longlat +ellps=WGS84 +datum=WGS84 +units=degrees");
        CoordinateReferenceSystem crs3857 = crsFactory.createFromParameters("EPSG:3857",
                "+proj=merc +a=6378137 +b=6378137 +lat_ts=0.0 +lon_0=0.0 +x_0=0.0 +y_0=0 +k=1.0 +units=m +nadgrids=@null +wktext  +no_defs");

        WGS84_TO_EPSG_3857 = ctFactory.createTransform(crs4326, crs3857);
        EPSG_3857_TO_WGS84 = ctFactory.createTransform(crs3857, crs4326);

        ProjCoordinate[] boundingBoxEPSG_3857 = new ProjCoordinate[BOUNDING_BOX_WSG84.length];

        // Must run after both transforms are assigned, since it uses WGS84_TO_EPSG_3857.
        for (int i = 0; i < BOUNDING_BOX_WSG84.length; i++) {
            boundingBoxEPSG_3857[i] = new ProjCoordinate();
            WGS84_TO_EPSG_3857.transform(BOUNDING_BOX_WSG84[i], boundingBoxEPSG_3857[i]);
        }

        EPSG_3857_GEOBOUNDS = getGeoBoundsFromPoints(boundingBoxEPSG_3857);
    }

    static ProjCoordinate forward(GeoPoint point) {
        ProjCoordinate trsf = new ProjCoordinate();
        ProjCoordinate src = new ProjCoordinate();
        src.x = point.getLongitude();
        src.y = point.getLatitude();
        src.z = 0;
        WGS84_TO_EPSG_3857.transform(src, trsf);

        // The extent is symmetric, so longitude 0 gives normalizedX 0.5; y is flipped so north is
        // 0, e.g. latitude 0 gives 1 - 0.5 = 0.5 and MAX_LATITUDE gives 0.
        point.normalizedX = (trsf.x - EPSG_3857_GEOBOUNDS.x) / EPSG_3857_GEOBOUNDS.width;
        if (point.latitude < MIN_LATITUDE) point.normalizedY = 1;
        else if (point.latitude > MAX_LATITUDE) point.normalizedY = 0;
        else point.normalizedY = 1.0 - (trsf.y - EPSG_3857_GEOBOUNDS.y) / EPSG_3857_GEOBOUNDS.height;

        // The returned coordinate is in projected meters; setPoint ignores it.
        return trsf;
    }

    static GeoPoint inverse(double normalizedX, double normalizedY) {
        ProjCoordinate epsg3857Coordinate = new ProjCoordinate();
        ProjCoordinate wsgC = new ProjCoordinate();

        // Undoes forward's scaling, including the y flip.
        epsg3857Coordinate.x = normalizedX * EPSG_3857_GEOBOUNDS.width + EPSG_3857_GEOBOUNDS.x;
        epsg3857Coordinate.y = (1 - normalizedY) * EPSG_3857_GEOBOUNDS.height + EPSG_3857_GEOBOUNDS.y;

        EPSG_3857_TO_WGS84.transform(epsg3857Coordinate, wsgC);

        double longitude = wsgC.x;
        double latitude = wsgC.y;

        // Exact 0 and 1 snap to the latitude limits so the unit square's edges map back to exactly
        // ±MAX_LATITUDE.
        if (normalizedY == 1.0) {
            latitude = MIN_LATITUDE;
        } else if (normalizedY == 0.0) {
            latitude = MAX_LATITUDE;
        }

        return new GeoPoint(longitude, latitude);
    }

    private static GeoBounds getGeoBoundsFromPoints(ProjCoordinate[] points) {
        // Maxima start at Double.MIN_VALUE, the smallest positive double; the box points include
        // positive coordinates, so they replace it.
        double maxX = Double.MIN_VALUE, maxY = Double.MIN_VALUE;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        for (ProjCoordinate point : points) {
            maxX = Math.max(point.x, maxX);
            maxY = Math.max(point.y, maxY);
            minX = Math.min(point.x, minX);
            minY = Math.min(point.y, minY);
        }

        GeoBounds geoBounds = new GeoBounds();
        geoBounds.x = minX;
        geoBounds.y = minY;
        geoBounds.width = maxX - minX;
        geoBounds.height = maxY - minY;

        return geoBounds;
    }

    /**
     * Inside Mercator the name GeoBounds means this nested class, not the package's public
     * GeoBounds; it stores the min corner and size in projected meters.
     */
    static class GeoBounds {
        double x = Double.MAX_VALUE;
        double y = Double.MAX_VALUE;
        double width = Double.MIN_VALUE;
        double height = Double.MIN_VALUE;

        private GeoBounds() {}
    }
}
