package com.calvevel.map;

import android.graphics.PointF;

import com.calvevel.common.model.GeoPoint;

/**
 * Projection, describes conversion between screen points and GeoPoints
 * 
  */
public interface Projection {

    /**
     * Convert a point on the screen into a GeoPoint
     *
     * @param x screen x in pixels
     * @param y screen y in pixels
     * @return GeoPoint corresponding to the x,y position provided
     */
    GeoPoint fromPixels(float x, float y);

    /**
     * Convert a GeoPoint to its x,y coordinates on the MapView
     *
     * @param p GeoPoint provided
     * @param out optionally recycle an object (can be null)
     * @return the out object or a new PointF object with x and y set
     */
    PointF toPixels(GeoPoint p, PointF out);

}
