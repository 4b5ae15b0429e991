package com.calvevel.map;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.calvevel.common.model.GeoPoint;

/**
 * This class converts pixels to/from geocoordinates. <br/>
 * You can get the converter with {@link MapView#getConverter()} method.
 *
 */
public class MapConverter implements Projection {

    /**
     * Shared scratch array for Matrix.mapPoints, so one converter is not safe to use from several
     * threads at once.
     */
    private float[] mPointBuffer = new float[2];

    /** Android matrix to do the pixel transformation. */
    protected Matrix mMatrix;
    /** Android matrix to rollback a pixel transformation. */
    protected Matrix mInverse;
    /** The InternalMap to convert pixels/geocoordinates with */
    protected InternalMap mMap;

    /**
     * Construct a new map converter
     *
     * @param map The InternalMap the converter will convert pixels/geocoordinates to.
     */
    protected MapConverter(final InternalMap map) {
        mMap = map;
        mMatrix = new Matrix();
        mInverse = new Matrix();
    }

    /**
     * Returns both matrices to identity, so fromPixels and toPixels map coordinates unchanged
     * until the next transform.
     */
    protected void reset() {
        mMatrix.reset();
        mInverse.reset();
    }

    /**
     * Every transform re-inverts the matrix straight away, so mInverse always undoes mMatrix for
     * fromPixels.
     */
    protected void translate(float dx, float dy) {
        mMatrix.postTranslate(dx, dy);
        mMatrix.invert(mInverse);
    }

    /**
     * Post-scaling about (px, py) keeps that pixel fixed, for example a pinch centre stays under
     * the fingers.
     */
    protected void scale(float scaleFactor, float px, float py) {
        mMatrix.postScale(scaleFactor, scaleFactor, px, py);
        mMatrix.invert(mInverse);
    }

    /**
     * Pre-rotation is applied before earlier translations and scales, so the heading turns the map
     * around the hotspot in map space rather than in screen space.
     */
    protected void rotate(float heading) {
        mMatrix.preRotate(heading, mMap.getHotspotX(), mMap.getHotspotY());
        mMatrix.invert(mInverse);
    }

    /**
     * Undoes the current view transform first, then asks the map for the geopoint at that
     * untransformed pixel.
     */
    @Override
    public GeoPoint fromPixels(float position_x, float position_y) {
        mPointBuffer[0] = position_x;
        mPointBuffer[1] = position_y;

        mInverse.mapPoints(mPointBuffer);
        return mMap.getGeoPoint(mPointBuffer[0], mPointBuffer[1]);
    }

    /**
     * Computes the pixel coord corresponding to the given geopoint on the map.
     * You can check the returned values by testing the returned point coordinate against the MapView width/height :<br/>
     *
     * {@code
     * PointF pixelCoord = mapConverter.toPixels(geopoint,null);
     * if( pixelCoord.x < 0 || pixelCoord.y < 0 || pixelCoord.x >= mapView.getWidth() || pixelCoord.y >= mapView.getHeight() )
     * {
     *      // the geopoint is currently outside the map bounds
     * }
     * }
     *
     * @param mapPosition		Map model position to convert to screen position.
     * @param out (optional)    If the result PointF is returned too.
     * 							This way, a PointF builder method doesn't need to be called. Can be null.
     * @return The PointF.
     */
    @Override
    public PointF toPixels(final GeoPoint mapPosition, final PointF out) {
        final PointF point;
        if (out == null) {
            point = new PointF();
        } else {
            point = out;
        }

        // The map writes untransformed pixel coordinates into point, and the view matrix is
        // applied afterwards.
        mMap.getPointXY(mapPosition, point);

        mPointBuffer[0] = point.x;
        mPointBuffer[1] = point.y;
        mMatrix.mapPoints(mPointBuffer);

        point.x = mPointBuffer[0];
        point.y = mPointBuffer[1];

        return point;
    }

    /**
     * Same as {@link MapConverter#toPixels(GeoPoint, PointF)} except that the coordinates are <b>not</b>
     * relative to the current viewport offset. <br/>
     * <br/>
     * <b>Note:</b> you can do your own checking of the coordinates coordinates to know if the
     * geopoint is outside the current zoom level :
     *
     *
     * {@code
     * PointF absPixelCoord = mapConverter.toAbsolutePixels(geopoint, null);
     *
     * if( absPixelCoord.x < mapView.getOffsetX()
     *     || absPixelCoord.y < mapView.getOffsetY()
     *     || absPixelCoord.x >= mapView.getOffsetX() + mapView.getWidth()
     *     || absPixelCoord.y >= mapView.getOffsetY()+ mapView.getHeight()
     * ){
     *      // the geopoint is currently outside the map bounds
     * }
     *
     * }
     *
     *
     *
     * @param mapPosition		Map model position to convert to screen position.
     * @param out (optional)    If the result PointF is returned too.
     * 							This way, a PointF builder method doesn't need to be called. Can be null.
     * @return The PointF.
     */
    public PointF toAbsolutePixels(final GeoPoint mapPosition, final PointF out) {
        final PointF point;
        if (out == null) {
            point = new PointF();
        } else {
            point = out;
        }

        // We use the absolute coordinates for an intermediate step
        mMap.getAbsolutePointXY(mapPosition, point);

        // The view matrix works in viewport pixels, so it is applied to the relative position and
        // only the resulting shift is added to the absolute coordinates.
        final PointF relative = new PointF();
        mMap.getPointXY(mapPosition, relative);

        mPointBuffer[0] = relative.x;
        mPointBuffer[1] = relative.y;
        mMatrix.mapPoints(mPointBuffer);

        point.x += mPointBuffer[0] - relative.x;
        point.y += mPointBuffer[1] - relative.y;

        return point;
    }

    /**
     * After close every method here throws NullPointerException, so it must be the last call on
     * the converter.
     */
    public void close(){

        mMap = null;
        mMatrix = null;
        mInverse = null;
        mPointBuffer = null;
    }
}
