/*
 * Keeps a rectangle in the unit map space that Mercator produces, where x grows eastward and y
 * grows southward, so north is the smaller y and south the larger. The box starts inverted, so the
 * first point or box merged in through addPoint or addBounds sets every edge, and later merges
 * only widen it. Containment and overlap tests work in that same space, while the center and
 * corner getters turn edges back into GeoPoints through Mercator. Builder instead collects raw
 * degrees and projects them only in build.
 */
package com.calvevel.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.io.Serializable;

public class GeoBounds
        implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With west 1 and east 0, the first addPoint at x 0.3 gives west = min(1, 0.3) = 0.3 and east
     * = max(0, 0.3) = 0.3.
     */
    private double normalizedNorth = 1;
    private double normalizedSouth = 0;
    private double normalizedEast = 0;
    private double normalizedWest = 1;

    public GeoBounds() {}

    /**
     * Reads edges in north, south, east, west order, which must match writeToParcel.
     */
    private GeoBounds(Parcel source) {
        normalizedNorth = source.readDouble();
        normalizedSouth = source.readDouble();
        normalizedEast = source.readDouble();
        normalizedWest = source.readDouble();
    }

    /**
     * Point order doesn't matter: both are merged into the inverted default box, so dragging in
     * either direction yields the same bounds.
     */
    public GeoBounds(GeoPoint startDragPoint, GeoPoint endDragPoint) {
        addPoint(startDragPoint);
        addPoint(endDragPoint);
    }

    /**
     * Replaces all four edges rather than merging; y grows southward, so y values 0.2 and 0.6 give
     * north 0.2 and south 0.6.
     */
    public void fromNormalized(double nX1, double nY1, double nX2, double nY2) {
        this.normalizedWest = Math.min(nX1, nX2);
        this.normalizedEast = Math.max(nX1, nX2);
        this.normalizedSouth = Math.max(nY1, nY2);
        this.normalizedNorth = Math.min(nY1, nY2);
    }

    /**
     * Widens each edge just enough to include the point; a point already inside leaves the box
     * unchanged.
     */
    public void addPoint(GeoPoint point) {
        normalizedWest = Math.min(normalizedWest, point.normalizedX);
        normalizedEast = Math.max(normalizedEast, point.normalizedX);
        normalizedSouth = Math.max(normalizedSouth, point.normalizedY);
        normalizedNorth = Math.min(normalizedNorth, point.normalizedY);
    }

    public void addPoints(GeoPoint... points) {
        for (GeoPoint point : points) {
            addPoint(point);
        }
    }

    /**
     * Union of the two boxes; for edges within 0 to 1, merging an untouched default box changes
     * nothing because its edges are inverted.
     */
    public void addBounds(GeoBounds bounds) {
        normalizedWest = Math.min(normalizedWest, bounds.normalizedWest);
        normalizedEast = Math.max(normalizedEast, bounds.normalizedEast);
        normalizedSouth = Math.max(normalizedSouth, bounds.normalizedSouth);
        normalizedNorth = Math.min(normalizedNorth, bounds.normalizedNorth);
    }

    /**
     * Width in normalized units; for an untouched default box it is 0 - 1 = -1, and getDeltaY
     * likewise gives 0 - 1 = -1.
     */
    public double getDeltaX() {
        return normalizedEast - normalizedWest;
    }

    public double getDeltaY() {
        return normalizedSouth - normalizedNorth;
    }

    /**
     * Inclusive on all four edges, so a point on the border counts as inside.
     */
    public boolean contains(GeoPoint point) {
        return point.normalizedX >= normalizedWest && point.normalizedX <= normalizedEast && point.normalizedY <= normalizedSouth && point.normalizedY >= normalizedNorth;
    }

    /**
     * Each axis is tested separately; on the y axis both comparisons are strict, so boxes meeting
     * only along a north or south edge return false.
     */
    public boolean intersect(final GeoBounds bounds) {
        if (bounds.normalizedWest < normalizedEast && normalizedWest <= bounds.normalizedEast) {
            if (bounds.normalizedNorth < normalizedSouth && normalizedNorth < bounds.normalizedSouth) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the two points into a min and max corner so either diagonal works, then applies a
     * strict overlap test, so a segment box that only touches an edge does not count.
     */
    public boolean intersect(final GeoPoint p1, final GeoPoint p2) {
        final double minX;
        final double maxX;
        if (p1.normalizedX > p2.normalizedX) {
            maxX = p1.normalizedX;
            minX = p2.normalizedX;
        } else {
            minX = p1.normalizedX;
            maxX = p2.normalizedX;
        }
        final double minY;
        final double maxY;
        if (p1.normalizedY > p2.normalizedY) {
            maxY = p1.normalizedY;
            minY = p2.normalizedY;
        } else {
            minY = p1.normalizedY;
            maxY = p2.normalizedY;
        }

        if (minX < normalizedEast && normalizedWest < maxX) {
            if (minY < normalizedSouth && normalizedNorth < maxY) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(@NonNull GeoBounds candidate) {
        return candidate.normalizedWest >= normalizedWest &&
                candidate.normalizedEast <= normalizedEast &&
                candidate.normalizedNorth >= normalizedNorth &&
                candidate.normalizedSouth <= normalizedSouth;
    }

    /**
     * Rounds each edge to six decimals before the inclusive comparison, so projection drift is
     * absorbed: a candidate west of 0.2999999996 rounds to 0.3 and passes against a west of 0.3.
     */
    public boolean approximatelyContains(@NonNull GeoBounds candidate) {
        final double ROUNDING_PRECISION = Math.pow(10, 6);
        return Math.round(candidate.normalizedWest * ROUNDING_PRECISION) / ROUNDING_PRECISION >= Math.round(normalizedWest * ROUNDING_PRECISION) / ROUNDING_PRECISION &&
                Math.round(candidate.normalizedEast * ROUNDING_PRECISION) / ROUNDING_PRECISION <= Math.round(normalizedEast * ROUNDING_PRECISION) / ROUNDING_PRECISION &&
                Math.round(candidate.normalizedNorth * ROUNDING_PRECISION) / ROUNDING_PRECISION >= Math.round(normalizedNorth * ROUNDING_PRECISION) / ROUNDING_PRECISION &&
                Math.round(candidate.normalizedSouth * ROUNDING_PRECISION) / ROUNDING_PRECISION <= Math.round(normalizedSouth * ROUNDING_PRECISION) / ROUNDING_PRECISION;
    }

    /**
     * Averages the edges in projected space, not in degrees, so the center latitude generally
     * differs from the mean of the two edge latitudes.
     */
    public GeoPoint getCenter() {
        return Mercator.inverse((normalizedWest + normalizedEast) / 2.0, (normalizedNorth + normalizedSouth) / 2.0);
    }

    /**
     * North is the smallest y, so north-east pairs the east edge with the north edge.
     */
    public GeoPoint getNorthEast() {
        return GeoPoint.fromNormalized(normalizedEast, normalizedNorth);
    }

    public GeoPoint getSouthWest() {
        return GeoPoint.fromNormalized(normalizedWest, normalizedSouth);
    }

    public GeoPoint getNorthWest() {
        return GeoPoint.fromNormalized(normalizedWest, normalizedNorth);
    }

    public GeoPoint getSouthEast() {
        return GeoPoint.fromNormalized(normalizedEast, normalizedSouth);
    }

    @Override
    public String toString() {
        return "GeoBounds{" +
                "normalizedNorth=" + normalizedNorth +
                ", normalizedSouth=" + normalizedSouth +
                ", normalizedEast=" + normalizedEast +
                ", normalizedWest=" + normalizedWest +
                '}';
    }

    /**
     * Get a unique key which identify this GeoBounds
     * @return a key that can be used as unique identifier for this GeoBounds
     */
    public String getKey() {
        // Joins the four edges' decimal strings in north, south, east, west order with no
        // separator.
        return String.valueOf(normalizedNorth) + String.valueOf(normalizedSouth) + String.valueOf(normalizedEast) + String.valueOf(normalizedWest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(normalizedNorth);
        dest.writeDouble(normalizedSouth);
        dest.writeDouble(normalizedEast);
        dest.writeDouble(normalizedWest);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeoBounds geoBounds = (GeoBounds) o;
        // Exact double comparison, so boxes that differ only by projection rounding are unequal.
        if (geoBounds.normalizedEast != normalizedEast) return false;
        if (geoBounds.normalizedNorth != normalizedNorth) return false;
        if (geoBounds.normalizedSouth != normalizedSouth) return false;
        return geoBounds.normalizedWest == normalizedWest;
    }

    @Override
    public int hashCode() {
        // Folds each edge's 64 bits into 32 by xoring the halves, then mixes them with the factor
        // 31 in north, south, east, west order.
        long temp = Double.doubleToLongBits(normalizedNorth);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(normalizedSouth);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(normalizedEast);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(normalizedWest);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public static final Creator<GeoBounds> CREATOR = new Creator<GeoBounds>() {
        @Override
        public GeoBounds createFromParcel(Parcel source) {
            return new GeoBounds(source);
        }

        @Override
        public GeoBounds[] newArray(int size) {
            return new GeoBounds[size];
        }
    };

    /**
     * Tracks raw latitude and longitude extremes, starting inverted (min latitude 90, max latitude
     * -90) so the first point sets every bound.
     */
    public static class Builder {
        private double minLatitude = 90.0;
        private double maxLatitude = -90.0;
        private double minLongitude = 180.0;
        private double maxLongitude = -180.0;

        public Builder() {
        }

        public Builder addPoint(double latitude, double longitude) {
            minLatitude = Math.min(minLatitude, latitude);
            maxLatitude = Math.max(maxLatitude, latitude);
            minLongitude = Math.min(minLongitude, longitude);
            maxLongitude = Math.max(maxLongitude, longitude);
            return this;
        }

        public Builder addPoint(GeoPoint p) {
            return addPoint(p.getLatitude(), p.getLongitude());
        }

        /**
         * GeoPoint takes longitude first, so the minimums form the south-west corner. With no
         * points added the corners are (180, 90) and (-180, -90), which still span both extremes
         * because addPoint takes min and max.
         */
        public GeoBounds build() {
            return new GeoBounds(new GeoPoint(minLongitude, minLatitude), new GeoPoint(maxLongitude, maxLatitude));
        }
    }
}
