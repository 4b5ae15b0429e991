package com.calvevel.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.utils.BitmapDownloader;

import java.util.Collection;

/**
 * This class acts as a MapView, except it draws to a Bitmap instead of a Canvas on the UI thread.<br/>
 * It may be used to display a Bitmap of the map (one shot).
 *
 * {@code
 *
 * Context myContext = ...;
 *
 * MapDrawer mapDrawer = new MapDrawer(myContext, MapViewMode.STANDARD);
 *
 *
 * // a 4/3 ratio using a 640 width (size can be whatever you want)
 * int width = 640;
 * int height = width * 4/3;
 *
 * // zoom level 17
 * float zoom = 17.0f
 *
 * GeoPoint geoPoint = new GeoPoint(48.857981755591356, 2.345733642578125);
 *
 * // start the background drawing.
 * mapDrawer.drawArea( width ,  height , geoPoint ,  zoom , new MapDrawer.MapDrawerListener()
 * {
 *      onError( GeoPoint centerPosition, float zoomLevel)
 *      {
 *          //... an error occurred...
 *      }
 *      onSuccess( GeoPoint centerPosition, float zoomLevel, Bitmap mapBitmap)
 *      {
 *          //...success: the map is displayed in the Bitmap....
 *      }
 * });
 *
 *
 * }
 */
public class MapDrawer extends InternalMap {

    /**
     * Created on the constructing thread's looper, so the listener's onSuccess runs on that
     * thread.
     */
    private final Handler mHandler = new Handler();
    private boolean mDetached = false;


    /**
     * Listens to internal non UI operations.
     */
    public interface MapDrawerListener {

        /**
         * Called when the map was succesfully rendered to the {@code mapBitmap}
         *
         * @param centerPosition The calculated center of the map (should be the same as the passed {@link GeoPoint}.
         * @param zoomLevel The calculated zoom level of the map (should be the same as the passed zoom level).
         * @param mapBitmap The Bitmap in which is displayed the map.
         */
        void onSuccess(GeoPoint centerPosition, float zoomLevel, Bitmap mapBitmap);

        /**
         * Called when an error occurred during the rendering operation.
         *
         * @param centerPosition The center position passed to the drawing.
         * @param zoomLevel The calculated zoom level of the map (should be the same as the passed zoom level).
         */
        void onError(GeoPoint centerPosition, float zoomLevel);

    }

    /**
     * Initializes the MapDrawer.
     *
     * @param context The Context the core is currently running in, through which it can reach resources.
     * @param defaultViewMode The display mode of the map.
     */
    public MapDrawer(Context context, MapViewMode defaultViewMode) {
        super(context);

        setViewModes(defaultViewMode, null);

        BitmapDownloader.initialize(context);
    }

    /**
     * This is used to activate the drawing of the map onto a Bitmap.
     *
     * @param contentWidth The width of the Bitmap.
     * @param contentHeight The height of the Bitmap.
     * @param point The center of the map where to display the map.
     * @param zoom The zoom level for displaying the map.
     * @param listener A listener to notify when the map was drawn onto the Bitmap or if an error occured.
     */
    public void drawArea(final int contentWidth, final int contentHeight,
                         final GeoPoint point, final float zoom, final MapDrawerListener listener) {

        // Size, then centre, then zoom: the offsets and half sizes read below are valid only after
        // all three are set.
        setSize(contentWidth, contentHeight);

        setCenter(point);

        setZoom(zoom);

        // Tile area in world pixels, centred on the offset, for example offsetX 1000 and halfWidth
        // 320 gives the range 640 to 1320.
        final double left = offsetX - halfWidth;
        final double right = offsetX + halfWidth;
        final double top = offsetY - halfHeight;
        final double bottom = offsetY + halfHeight;
        initTileAreaHolder(left, top, right, bottom, zoom);
        // DENSITY_NONE stops Android from rescaling the bitmap when it is drawn elsewhere.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        final Canvas canvas = new Canvas(bitmap);

        mBackgroundTileArea.draw(mTileAreaHolder, canvas, new MapListener() {

            private boolean mFinished = false;

            @Override
            public void onNewTile() {

                // Once onDetachMap has run, late tile callbacks are ignored and no result is
                // posted.
                if (!mDetached) {
                    // Check if all tiles are available
                    if (!mFinished && mBackgroundTileArea.getLoadingCount() == 0) {
                        mFinished = true;
                        // The canvas is scaled only for the final redraw, once no tiles are
                        // pending, so it is applied once per complete set.
                        canvas.scale(mScaleCoeff, mScaleCoeff);
                        // This redraw passes this listener again, so it can lead to further
                        // onNewTile calls.
                        mBackgroundTileArea.draw(mTileAreaHolder, canvas, this, false);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final GeoPoint centerPoint = getCenter();
                                
                                listener.onSuccess( centerPoint , getZoom() , bitmap);
                                
                                // Paused after the result is delivered so that tile loading stops.
                                pause();
                            }
                        });
                    }
                }
            }

            @Override
            public void onTilesLoadingPerformed() {
                // A finished loading pass goes through the same all-tiles-ready check as a single
                // new tile.
                onNewTile();
            }

            @Override
            public void onDisplayedTilesChange(final Collection<String> copyrightNames) {
            }

            @Override
            public void onBitmapFailed() {
                // Reports the requested centre, not the computed one, and pauses right away.
                listener.onError( point , getZoom());
                pause();
            }
        }, true);
    }

    /**
     * Called when the MapDrawer becomes irrelevant.
     */
    public void onDetachMap() {
        // The flag is set before pausing so that callbacks already queued see it.
        mDetached = true;

        pause();
    }

    @Override
    protected void drawMap(Canvas canvas) {
        // Nothing to draw here
    }

}
