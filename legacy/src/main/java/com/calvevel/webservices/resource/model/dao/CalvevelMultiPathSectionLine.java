package com.calvevel.webservices.resource.model.dao;

import com.calvevel.common.model.GeoPoint;

/**
 * One drawn line of a multimodal route section: its points, its colour, and for each point the
 * lowest zoom at which it is drawn.
 */
public class CalvevelMultiPathSectionLine {

    private final GeoPoint[] geoPoints;
    private final int[] simplifications;
    private final int color;

    public CalvevelMultiPathSectionLine(GeoPoint[] geoPoints, int[] simplifications, int color) {
        this.geoPoints = geoPoints;
        this.simplifications = simplifications;
        this.color = color;
    }

    public GeoPoint[] getGeoPoints() {
        return geoPoints;
    }

    public int[] getSimplifications() {
        return simplifications;
    }

    public int getColor() {
        return color;
    }
}
