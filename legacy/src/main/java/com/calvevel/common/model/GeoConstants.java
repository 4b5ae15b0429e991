/*
 * Radius that GeoPoint multiplies angular distances by to get meters.
 */
package com.calvevel.common.model;

public class GeoConstants {
    public static final int RADIUS_EARTH_METERS = 6378140; // equatorial radius
}
