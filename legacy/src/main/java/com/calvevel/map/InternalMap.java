package com.calvevel.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.model.MultiDescription;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.BuildUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Holds center and zoom of the map and converts between normalized world coordinates and screen
 * pixels. offsetX/offsetY are the pixel position, in world pixels, of the view center.
 */
class InternalMap {

    final static int ZOOM_FACTOR = 2;
    final static int TILE_SIZE = 256;
    public final static int MIN_ZOOM_LEVEL = 3;
    public final static int MAX_ZOOM_LEVEL = 19;
    /**
     * Pixel size of the whole world per integer zoom level, filled below as 256 doubled per level;
     * initDensity later multiplies every entry by the density factor.
     */
    static int[] ZOOM_SCALES = new int[MAX_ZOOM_LEVEL + 1];
    // The normalized corners of the world: y grows southward, so the north pole gives the
    // smallest y and the south pole the largest.
    private static final GeoPoint WORLD_MIN = new GeoPoint(-180, 90);
    private static final GeoPoint WORLD_MAX = new GeoPoint(180, -90);
    static double density;
    static double worldBaseSize;

    static {
        // Level 0 is one tile wide, so level n is 256 * 2^n pixels before density, e.g. level 3
        // gives 2048.
        ZOOM_SCALES[0] = TILE_SIZE;
        for (int i = 1; i <= MAX_ZOOM_LEVEL; i++) {
            ZOOM_SCALES[i] = ZOOM_SCALES[i - 1] * ZOOM_FACTOR;
        }
    }

    public static class MapState {

        GeoPoint center;
        float zoom;
    }
    private MapState mapState;
    protected float mScaleCoeff;
    /**
     * map half dimension in pixels (used for zoom level and move)
     */
    float halfWidth = 0.0f;
    float halfHeight = 0.0f;
    int width = 0;
    int height = 0;
    int contentWidth = 0;
    int contentHeight = 0;
    float contentHalfWidth = 0.0f;
    float contentHalfHeight = 0.0f;
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    int insets = 0;
    double offsetX;
    double offsetY;
    /**
     * zoom level start when events on view begin
     */
    float scaleStartZoom;
    boolean scaling;
    boolean stateChanged = true;
    private boolean measured = false;
    @NonNull
    private MapViewMode backgroundMode = MapViewMode.STANDARD;
    @Nullable
    private MapViewMode secondaryMode = null;
    private List<MapViewMode> viewModes = new ArrayList<>(Arrays.asList(backgroundMode));
    private CopyrightsDescription copyrights = new CopyrightsDescription();
    /**
     * tiles draw data
     */
    protected TileAreaHolder mTileAreaHolder = new TileAreaHolder();
    /**
     * true if nothing is currently touching the map
     */
    private boolean idle = true;
    private int maxZoom;
    private int minZoom;
    private MapListener listener;
    /**
     * interface to map UI elements
     */
    protected TileArea mBackgroundTileArea;
    private TileArea secondaryTileArea;

    /**
     * creates map with empty map state
     *
     * @param context	caller Context
     */
    InternalMap(Context context) {
        mapState = new MapState();
        mapState.zoom = 12.0f;
        mapState.center = MapView.PARIS;
        setMaxZoom(MAX_ZOOM_LEVEL);
        setMinZoom(MIN_ZOOM_LEVEL);

        // Must run before any offset or world-size computation, because getWorldSize depends on
        // worldBaseSize, which stays 0 until this call.
        initDensity(BuildUtil.getDensity(context));

		String urlTileImage = PlatformConfig.getInstance(context).getUrlTileImage();

        mBackgroundTileArea = new TileArea(context, BuildUtil.getDensity(context), backgroundMode, urlTileImage);
        secondaryTileArea = new TileArea(context, BuildUtil.getDensity(context), secondaryMode, urlTileImage);
    }

    /**
     * Retrieve density value and apply to zoom scales table and place values
     *
     * @param intDensity	int value of density see {@link DisplayMetrics#densityDpi}
     */
    private static void initDensity(int intDensity) {
        // computed once: scale factor relative to DENSITY_XHIGH (320 dpi), never below 1
        if (worldBaseSize == 0) {
            // Example: a 480 dpi screen gives 1.5, while a 160 dpi screen gives 0.5, which is
            // raised to 1 so tiles never shrink below their base size.
            density = (Math.max(((double) intDensity) / android.util.DisplayMetrics.DENSITY_XHIGH, 1));
            for (int i = 0; i <= MAX_ZOOM_LEVEL; i++) {
                // The table is static and shared by every instance, so this multiplication must
                // run only once; the worldBaseSize == 0 guard ensures that.
                ZOOM_SCALES[i] *= density;
            }
            worldBaseSize = TILE_SIZE * density;
        }
    }

    protected boolean isEqualToDefaultGeoPoint(GeoPoint geoPoint) {
        return geoPoint.equals(MapView.PARIS) || geoPoint.equals(MapView.FRANCE.getCenter());
    }

    public void setViewModes(@NonNull MapViewMode backgroundMode, @Nullable MapViewMode secondaryMode){
        viewModes.clear();

        this.backgroundMode = backgroundMode;
        this.secondaryMode = secondaryMode;

        mBackgroundTileArea.setMode(this.backgroundMode);
        secondaryTileArea.setMode(this.secondaryMode);

        viewModes.add(this.backgroundMode);
        if(secondaryMode != null){
            viewModes.add(this.secondaryMode);
        }
    }

    public @NonNull MapViewMode getBackgroundMode() {
        return backgroundMode;
    }

    public @Nullable MapViewMode getSecondaryMode() {
        return secondaryMode;
    }

    public void setListener(MapListener listener) {
        this.listener = listener;
    }

    /**
     * @param density see const in {@link DisplayMetrics}
     */
    public void forceDensity(int density) {
        mBackgroundTileArea.setDensity(density);
        secondaryTileArea.setDensity (density);
    }

    /**
     * Values above MAX_ZOOM_LEVEL are ignored silently and the previous maximum is kept.
     */
    protected void setMaxZoom(int maxZoom) {
        if (maxZoom <= MAX_ZOOM_LEVEL) {
            this.maxZoom = maxZoom;
        }
    }

    /**
     * Values below MIN_ZOOM_LEVEL are ignored silently and the previous minimum is kept.
     */
    protected void setMinZoom(int minZoom) {
        if (minZoom >= MIN_ZOOM_LEVEL) {
            this.minZoom = minZoom;
        }
    }

    /**
     * modifies center of map and updates pixel offsets
     *
     * @param center map state's new center
     */
    protected void setCenter(GeoPoint center) {
        mapState.center = center;
        updateOffsets();
    }

    /**
     * offset center of map without moving map
     *
     * @param offsetX	number of pixels to offset (horizontally)
     * @param offsetY	number of pixels to offset (vertically)
     */
    protected void offsetCenter(float offsetX, float offsetY) {
        // A zero move returns early, so the center is not recomputed.
        if (offsetX != 0 || offsetY != 0) {
            final double worldSize = getWorldSize();

            this.offsetX += offsetX;
            this.offsetY += offsetY;

            // The center offset is clamped so that the padded content area never scrolls past the
            // world edges. Left and top use the padding on their own side, while right and bottom
            // use the opposite padding.
            float minXMargin = (contentHalfWidth + paddingLeft);
            float maxXMargin = (contentHalfWidth + paddingRight);
            double maxX = (WORLD_MAX.normalizedX * worldSize - maxXMargin);
            double minX = (minXMargin + WORLD_MIN.normalizedX * worldSize);

            if (this.offsetX > maxX) {
                this.offsetX = maxX;
            } else if (this.offsetX < minX) {
                this.offsetX = minX;
            }

            float maxYMargin = (contentHalfHeight + paddingTop);
            float minYMargin = (contentHalfHeight + paddingBottom);
            double maxY = (WORLD_MAX.normalizedY * worldSize - maxYMargin);
            double minY = (minYMargin + WORLD_MIN.normalizedY * worldSize);

            if (this.offsetY > maxY) {
                this.offsetY = maxY;
            } else if (this.offsetY < minY) {
                this.offsetY = minY;
            }

            // The offset is the center of the whole view, while the stored geographic center is
            // the center of the padded content. Shifting by half of each padding difference moves
            // from one to the other; updateOffsets applies the reverse shift.
            double x = this.offsetX + paddingLeft * 0.5 - paddingRight * 0.5;
            double y = this.offsetY + paddingTop * 0.5 - paddingBottom * 0.5;

            mapState.center = GeoPoint.fromNormalized(x / worldSize, y / worldSize);
        }
    }

    /**
     * sets map state with new center and zoom level
     *
     * @param center new center of the map
     * @param zoom level to use on map view (applied only if {@link #zoomable(double)} is true)
     */
    protected void setState(GeoPoint center, float zoom) {
        mapState.center = center;
        // A zoom outside [minZoom, maxZoom] is ignored without clamping, but the center is still
        // applied.
        if (zoom != mapState.zoom && zoomable(zoom)) {
            stateChanged = true;
            mapState.zoom = zoom;
        }
        updateOffsets();
    }

    protected GeoPoint getCenter() {
        return mapState.center;
    }

    protected void setZoom(float zoom) {
        // Unlike setState, an out-of-range zoom is clamped here instead of being ignored.
        zoom = getBoundedZoom(zoom);
        stateChanged = true;
        mapState.zoom = zoom;
        updateOffsets();
    }

    /**
     * @return current zoom level
     */
    protected float getZoom() {
        return mapState.zoom;
    }

    /**
     * updates from Geopoint values in map state to pixel offsets on map view
     */
    private void updateOffsets() {
        final GeoPoint geoPoint = mapState.center;
        final double worldSize = getWorldSize();

        float minXMargin = (contentHalfWidth + paddingLeft);
        float maxXMargin = (contentHalfWidth + paddingRight);
        double xThreshold = maxXMargin / worldSize;

        float maxYMargin = (contentHalfHeight + paddingTop);
        float minYMargin = (contentHalfHeight + paddingBottom);
        double maxYThreshold = maxYMargin / worldSize;
        double minYThreshold = minYMargin / worldSize;

        final double normalizedX = geoPoint.normalizedX;
        final double normalizedY = geoPoint.normalizedY;
        final GeoPoint worldMin = InternalMap.WORLD_MIN;
        final GeoPoint worldMax = InternalMap.WORLD_MAX;

        // Near a world edge the offset is pinned so the content area touches that edge. Otherwise
        // the geographic center is converted to a view-center offset by shifting by half the
        // padding difference.
        if (normalizedX - minXMargin / worldSize < worldMin.normalizedX) {
            this.offsetX = minXMargin;
        } else if (normalizedX + xThreshold > worldMax.normalizedX) {
            this.offsetX = (Math.round(worldMax.normalizedX * worldSize) - maxXMargin);
        } else {
            this.offsetX = (normalizedX * worldSize - paddingLeft * 0.5 + paddingRight * 0.5);
        }

        if (normalizedY - minYThreshold < worldMin.normalizedY) {
            this.offsetY = minYMargin;
        } else if (normalizedY + maxYThreshold > worldMax.normalizedY) {
            this.offsetY = (worldMax.normalizedY * worldSize - maxYMargin);
        } else {
            this.offsetY = (normalizedY * worldSize - paddingTop * 0.5 + paddingBottom * 0.5);
        }
    }

    /**
     * @return map's width and height
     */
    double getWorldSize() {
        // Zoom may be fractional, e.g. zoom 12.5 with base 256 gives 256 * 2^12.5, about 1,482,910
        // px.
        return Math.pow(ZOOM_FACTOR, mapState.zoom) * worldBaseSize;
    }

    /**
     * computes pixel value from geographical coordinates (in degree)
     *
     * @param geo	coordinates to get pixel location
     * @param out	{@link PointF} to place values or null to create a new one
     * @return	a {@link PointF}, either created or not
     */
    protected PointF getPointXY(GeoPoint geo, PointF out) {
        PointF res = out == null ? new PointF() : out;
        // Subtracting half the view size converts from the view-center offset to the top-left
        // origin of the view.
        computePointXY(geo, res, getWorldSize(), offsetX - halfWidth, offsetY - halfHeight);
        return res;
    }

    /**
     * Writes into out without allocating, so it can be called per point inside draw loops.
     */
    protected void computePointXY(GeoPoint geo, @NonNull PointF out, double size, double offsetLeft, double offsetTop) {
        out.x = (float) (size * geo.normalizedX - offsetLeft);
        out.y = (float) (size * geo.normalizedY - offsetTop);
    }

    /**
     * @param geo	coordinates to get pixel location
     * @param out	{@link PointF} to place values or null to create a new one
     * @return	absolute pixel value from GeoPoint in map
     */
    protected PointF getAbsolutePointXY(GeoPoint geo, PointF out) {
        PointF res = out == null ? new PointF() : out;
        final double worldSize = getWorldSize();
        res.x = (float) (worldSize * geo.normalizedX);
        res.y = (float) (worldSize * geo.normalizedY);
        return res;
    }

    /**
     * @param x a relative x on map
     * @param y a relative y on map
     *
     * @return point on map with (0, 0) if top-left corner of map
     */
    protected GeoPoint getGeoPoint(float x, float y) {
        // x and y are measured from the top-left corner of the view, not from the content area.
        double tempX = offsetX - halfWidth + x;
        double tempY = offsetY - halfHeight + y;

        double worldSize = getWorldSize();
        return GeoPoint.fromNormalized(tempX / worldSize, tempY / worldSize);
    }

    /**
     * retrieve corner geopoint coordinates as bounds of map, reduced by padding and insets.
     *
     * @return bounds of this world from top/right to bottom/left corners
     */
    protected GeoBounds getGeoBounds() {
        // Corners are taken inside the padding and insets, so the bounds describe the area the
        // user can actually see.
        GeoPoint topRight = getGeoPoint(width - paddingRight - insets, paddingTop + insets);
        GeoPoint bottomLeft = getGeoPoint(paddingLeft + insets, height - paddingBottom - insets);

        GeoBounds bounds = new GeoBounds();
        bounds.addPoint(topRight);
        bounds.addPoint(bottomLeft);
        return bounds;
    }

    /**
     * fills the measured map bounds into measuredGeoBounds,
     * without taking insets or padding into account
     */
    protected void getMapMeasuredGeoBounds(@NonNull GeoBounds measuredGeoBounds, double worldSize) {
        double left = offsetX - halfWidth;
        double top = offsetY - halfHeight;
        double right = offsetX + halfWidth;
        double bottom = offsetY + halfHeight;
        measuredGeoBounds.fromNormalized(left / worldSize, top / worldSize, right / worldSize, bottom / worldSize);
    }

    protected void setMapState(GeoBounds bounds) {
        setState(bounds.getCenter(), getZoomForGeoBounds(bounds));
    }


    /**
     * computes map zoom level to fill geoBounds in size
     *
     * @param geoBounds to fill
     * @return optimal zoom, bounded by {@link #getBoundedZoom(float)}
     */
    protected float getZoomForGeoBounds(GeoBounds geoBounds) {
        double diffZoomX = geoBounds.getDeltaX();
        double diffZoomY = geoBounds.getDeltaY();

        // Insets shrink the usable area on both sides, hence the factor 2.
        int mapWidth = this.contentWidth - insets * 2;
        int mapHeight = this.contentHeight - insets * 2;

        // ln2(mapWidth / ( diffZoomX * 256) )
        // ln2 is ln(param)/LOG2 or Math.log(param)/Math.LOG2

        double zoomForWidth = Math.log(mapWidth / diffZoomX / ZOOM_SCALES[0]) / Math.log(2.0);
        double zoomForHeight = Math.log(mapHeight / diffZoomY / ZOOM_SCALES[0]) / Math.log(2.0);
        double z = Math.min(zoomForWidth, zoomForHeight); // smallest
        return getBoundedZoom((float) (z));
    }

    protected void setMapState(GeoPoint center, int radiusInMeters) {
        // The diameter is expressed as a fraction of 20037517.767567201, the same constant
        // meterToPixel uses for the world size.
        double c = 2 * radiusInMeters / 20037517.767567201;
        // compute best zoom level corresponding to radius

        int best = maxZoom;
        int v = (int) Math.round(ZOOM_SCALES[best] * c);
        // Starts from maxZoom and steps down until the diameter in pixels fits within both the
        // width and the height. minZoom is the lowest level tried.
        while ((v > width || v > height) && best > minZoom) {
            best--;
            v = (int) Math.round(ZOOM_SCALES[best] * c);
        }
        setState(center, best);
    }

    /**
     * @param meters	displacement to compute in displayed map pixels
     * @return	number of pixels corresponding to meters in the element drawn on map
     */
    protected float meterToPixel(float meters) {
        return (float) (getWorldSize() * meters / 20037517.767567201);
    }

    /**
     * @param width  map width in pixels
     * @param height map heights in pixels
     */
    protected void setSize(int width, int height) {
        measured = true;
        this.width = width;
        this.height = height;
        // Integer halving, so for an odd width the extra pixel is dropped, e.g. 1081 gives 540.
        this.halfWidth = this.width >> 1;
        this.halfHeight = this.height >> 1;
        // Padding is reapplied so that the content size and offsets are recomputed for the new
        // size.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, true);
    }

    /**
     * @param width map width in pixels
     * @param height map heights in pixels
     * @param paddingLeft   to apply in pixel
     * @param paddingTop    to apply in pixel
     * @param paddingRight  to apply in pixel
     * @param paddingBottom to apply in pixel
     */
    protected void setSize(int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        measured = true;
        this.width = width;
        this.height = height;
        this.halfWidth = this.width >> 1;
        this.halfHeight = this.height >> 1;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, true);
    }

    /**
     * @param paddingLeft   to apply in pixel
     * @param paddingTop    to apply in pixel
     * @param paddingRight  to apply in pixel
     * @param paddingBottom to apply in pixel
     * @param updateCenter  true to update center
     */
    protected void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, boolean updateCenter) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;

        // Content size excludes padding; a negative value is possible if padding exceeds the view
        // size.
        contentWidth = width - this.paddingLeft - this.paddingRight;
        contentHeight = height - this.paddingTop - this.paddingBottom;
        contentHalfWidth = contentWidth >> 1;
        contentHalfHeight = contentHeight >> 1;
        if (updateCenter) {
            updateOffsets();
        }
    }

    /**
     * @param insets pixel insets to consider with {@link #getGeoBounds()}
     */
    protected void setInsets(@FloatRange(from = 0, to = Integer.MAX_VALUE) int insets) {
        // Negative insets are clamped to 0.
        this.insets = Math.max(0, insets);
    }

    /**
     * @return the x center value of the map position
     */
    protected float getHotspotX() {
        return halfWidth;
    }

    /**
     * @return the y center value of the map position
     */
    protected float getHotspotY() {
        return halfHeight;
    }

    protected boolean isMeasured() {
        return measured;
    }

    /**
     * return a bounded zoom
     *
     * @param zoom to assign
     * @return zoom within min and max zoom
     */
    protected float getBoundedZoom(float zoom) {
        if (zoom < minZoom) {
            zoom = minZoom;
        } else if (zoom > maxZoom) {
            zoom = maxZoom;
        }
        return zoom;
    }

    protected boolean zoomable(double zoom) {
        return zoom >= minZoom && zoom <= maxZoom;
    }

    /**
     * Draw inside canvas with internal map size
     *
     * @param canvas canvas to draw with
     */
    protected void drawMap(Canvas canvas) {
        drawMap(canvas, width, height);
    }

    /**
     * will inform internal map that state is changing, to avoid
     * copyrights request
     */
    protected void notifyIsMoving() {
        idle = false;
    }

    /**
     * will inform internal map that state is stable, to apply
     * copyrights request
     */
    protected void notifyMoveEnds() {
        idle = true;
    }

    protected void onScaleBegin() {
        scaling = true;
        scaleStartZoom = getZoom();
    }

    protected void onScaleEnd() {
        scaling = false;
    }

    /**
     * draws all layers of map inside canvas
     *
     * @param canvas Canvas to draw with
     */
    protected void drawMap(Canvas canvas, int width, int height) {
        final float mapZoom = getZoom();

        // Uses the given size, so it overwrites the half-size fields that other conversions read.
        halfWidth = width >> 1;
        halfHeight = height >> 1;
        double minX = offsetX - halfWidth;
        double maxX = offsetX + halfWidth;
        double minY = offsetY - halfHeight;
        double maxY = offsetY + halfHeight;

        drawTiles(canvas, minX, minY, maxX, maxY, mapZoom);
    }

    protected void initTileAreaHolder(double minX, double minY, double maxX, double maxY, float mapZoom) {
        // During a pinch, tiles stay at the integer level from the gesture start and the canvas is
        // scaled instead. Example: start 12.3 with current 12.8 gives density * 2^0.8. When not
        // scaling, only the fractional part contributes.
        mScaleCoeff = (float) (density * Math.pow(2, mapZoom - (int) (scaling ? scaleStartZoom : mapZoom)));
        float zoom = (scaling ? scaleStartZoom : mapZoom);
        mTileAreaHolder.update(minX, minY, maxX, maxY, zoom, mScaleCoeff);
    }

    void drawTiles(Canvas canvas, double minX, double minY, double maxX, double maxY, float mapZoom) {
        initTileAreaHolder(minX, minY, maxX, maxY, mapZoom);

        // Scaling is applied to the canvas passed in and is not restored here; the caller owns the
        // save/restore.
        canvas.scale(mScaleCoeff, mScaleCoeff);

        mBackgroundTileArea.draw(mTileAreaHolder, canvas, listener, true);

        secondaryTileArea.draw (mTileAreaHolder, canvas, listener, true);

        if (idle) {
            sendCopyrightsRequest(mTileAreaHolder, listener);
        }
    }

    private void sendCopyrightsRequest(TileAreaHolder tileAreaHolder, MapListener listener){
        CopyrightsRequest request = new CopyrightsRequest.Builder()
                .setMinX(tileAreaHolder.minX)
                .setMaxX(tileAreaHolder.maxX)
                .setMinY(tileAreaHolder.minY)
                .setMaxY(tileAreaHolder.maxY)
                .setModes(viewModes)
                .setZoom(tileAreaHolder.zoom)
                .build();
        request.updateDescription(copyrights, listener);
    }

    /**
     * Returns the first matching item in iteration order, or null when none intersects.
     */
    protected MultiDescription.Item getBackgroundPoi(GeoBounds geoBounds) {
        for (MultiDescription multiDescription : copyrights.getCopyrights2()) {
            for (MultiDescription.Item item : multiDescription.getItems()) {
                if (item.getGeoBounds().intersect(geoBounds)) {
                    return item;
                }
            }
        }
        return null;
    }

    protected List<MultiDescription.Item> getBackgroundPois(GeoBounds geoBounds) {
        List<MultiDescription.Item> tmp = new ArrayList<>();

        for (MultiDescription multiDescription : copyrights.getCopyrights2()) {
            for (MultiDescription.Item item : multiDescription.getItems()) {
                if (item.getGeoBounds().intersect(geoBounds)) {
                    tmp.add(item);
                }
            }
        }

        return tmp;
    }

    /**
     * listener of map events
     */
    public interface MapListener {

        /**
         * if called, a new tile has been loaded and map has been redrawn
         */
        void onNewTile();

        /**
         * if called, all current tiles have been loaded
         */
        void onTilesLoadingPerformed();

        /**
         * called when map tiles change and map is idle
         *
         * @param copyrightNames copyright names of the displayed tiles
         */
        void onDisplayedTilesChange(Collection<String> copyrightNames);

        /**
         * if called, something went wrong while loading a tile
         */
        void onBitmapFailed();
    }

    /**
     * cancels pending tile downloads
     */
    final void pause() {
        if (mBackgroundTileArea != null) {
            mBackgroundTileArea.cancelDownloads();
        }

        if (secondaryTileArea != null){
            secondaryTileArea.cancelDownloads();
        }
    }

    /**
     * Methods invoked when you no longer need the object to free ressources
     */
    final void destroy() {
        listener = null;

        // Null checks make destroy and pause safe to call more than once; after destroy the tile
        // areas are gone and drawing must not happen.
        if (mBackgroundTileArea != null) {
            mBackgroundTileArea.release();
            mBackgroundTileArea = null;
        }

        if (secondaryTileArea != null){
            secondaryTileArea.release();
            secondaryTileArea = null;
        }
    }
}
