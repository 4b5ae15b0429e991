/*
 * Connects a MapView with an InternalMap. It receives map callbacks and implements MapController
 * by changing the InternalMap, asking the view to redraw, then notifying the zoom and center
 * listeners. Setters read zoom and center before the change and compare afterwards, so listeners
 * fire only on a difference. Animated zooms and slides are delegated to MapView. release nulls the
 * view and map; many methods dereference them without checks, while onDisplayedTilesChange,
 * scrollCenterBy and the slide callbacks guard against it.
 */
package com.calvevel.map;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class InternalController implements InternalMap.MapListener, MapController {

    private MapController.OnZoomChangedListener zoomListener;
    private MapController.OnCenterChangedListener centerListener;
    /**
     * Refilled on each display change; duplicate names collapse to one.
     */
    private Set<String> copyrightKeys = new HashSet<String>();

    private MapView mapView;
    private InternalMap internalMap;
    private boolean released = false;

    public InternalController(MapView mapView, InternalMap internalMap) {
        this.mapView = mapView;
        this.internalMap = internalMap;
    }

    // Map update delegate

    @Override
    public void onNewTile() {
        redrawMap();
    }

    @Override
    public void onTilesLoadingPerformed() {
        // Unused
    }

    @Override
    public void onBitmapFailed() {
        // Unused
    }

    @Override
    public void onDisplayedTilesChange(Collection<String> copyrightNames) {
        this.copyrightKeys.clear();
        this.copyrightKeys.addAll(copyrightNames);
        if (this.mapView != null) {
            this.mapView.displayCopyright(this.copyrightKeys);
        }
    }

    /**
     * Checks whether the given GeoPoint is the default coordinates.
     */
    @Override
    public boolean isEqualToDefaultGeoPoint(GeoPoint gpCenter) {
        return internalMap.isEqualToDefaultGeoPoint(gpCenter);
    }

    @Override
    public GeoPoint getCenter() {
        return internalMap.getCenter();
    }

    @Override
    public float getZoom() {
        return internalMap.getZoom();
    }

    @Override
    public void setBounds(GeoBounds bbox) {
        setBounds(bbox, true);
    }

    @Override
    public void setBounds(final GeoBounds bbox, final boolean useNotifier) {
        // Before measurement the bounds cannot be fitted to a size, so the work waits for the
        // first size change. That one-shot listener then unregisters itself and replaces any
        // listener set before.
        if (!this.mapView.isMeasured()) {
            this.mapView.setOnSizeChangedListener(new MapView.OnSizeChangedListener() {
                @Override
                public void onSizeChanged(int w, int h, int oldw, int oldh) {
                    setBoundsNow(bbox, useNotifier);
                    InternalController.this.mapView.setOnSizeChangedListener(null);
                }
            });
        } else {
            this.setBoundsNow(bbox, useNotifier);
        }
    }

    private void setBoundsNow(final GeoBounds bbox, final boolean useNotifier) {
        // Zoom and center are read before the change and compared afterwards, so a notifier fires
        // only when the value really moved.
        float previousZoom = getZoom();
        GeoPoint previousCenter = getCenter();
        internalMap.setMapState(bbox);
        redrawMap();
        if (useNotifier) {
            float newZoom = getZoom();
            if (previousZoom != newZoom) {
                notifyZoomChanged();
            }
            GeoPoint newCenter = getCenter();
            if (!previousCenter.equals(newCenter)) {
                notifyCenterChanged();
            }
        }
    }

    @Override
    public void setBounds(final GeoPoint gp, final int zoom) {
        float previousZoom = getZoom();
        GeoPoint previousCenter = getCenter();
        // Unlike the GeoBounds overload, this one never defers until measured and always notifies
        // on change.
        internalMap.setMapState(gp, zoom);
        redrawMap();
        float newZoom = getZoom();
        if (previousZoom != newZoom) {
            notifyZoomChanged();
        }
        GeoPoint newCenter = getCenter();
        if (!previousCenter.equals(newCenter)) {
            notifyCenterChanged();
        }
    }

    @Override
    public void setCenter(final GeoPoint center, boolean useNotifier) {
        GeoPoint previousCenter = getCenter();
        internalMap.setCenter(center);
        redrawMap();
        // Compares with the requested center, not one read back from the map after setCenter.
        if (useNotifier && !previousCenter.equals(center)) {
            notifyCenterChanged();
        }
    }

    @Override
    public void setCenter(final GeoPoint center) {
        this.setCenter(center, true);
    }

    @Override
    public MapViewMode getBackgroundMode() {
        return this.internalMap.getBackgroundMode();
    }

    @Override
    public MapViewMode getSecondaryMode() {
        return this.internalMap.getSecondaryMode();
    }

    /**
     * Used to set center and zoom level of the map in the same drawing
     *
     * @param center new center
     * @param newZoom new zoom level
     */
    @Override
    public void setState(GeoPoint center, float newZoom) {
        // Both checks compare against the requested values, not values read back from the map.
        float previousZoom = getZoom();
        GeoPoint previousCenter = this.getCenter();
        internalMap.setCenter(center);
        internalMap.setZoom(newZoom);
        redrawMap();
        if (previousZoom != newZoom) {
            this.notifyZoomChanged();
        }
        if (!previousCenter.equals(center)) {
            this.notifyCenterChanged();
        }
    }

    protected void zoomAtPoint(float newZoom, float ax, float ay) {
        // An anchor on the hotspot needs no correction. Otherwise the point under the anchor is
        // found, the zoom changes, and the center shifts by where that point moved. Example: the
        // point moves from (100,100) to (130,120), so the center is offset by (30,20). No
        // listeners are notified.
        if (ax == internalMap.getHotspotX() && ay == internalMap.getHotspotY()) {
            setZoom(newZoom, false);
        } else {
            GeoPoint gp = internalMap.getGeoPoint(ax, ay);
            setZoom(newZoom, false);
            PointF ponderedPointXY = internalMap.getPointXY(gp, null);
            internalMap.offsetCenter(ponderedPointXY.x - ax, ponderedPointXY.y - ay);
            redrawMap();
        }
    }

    @Override
    public void setZoom(float zoom, boolean useNotifier) {
        float previousZoom = getZoom();
        this.internalMap.setZoom(zoom);
        this.redrawMap();
        if (useNotifier && previousZoom != zoom) {
            this.notifyZoomChanged();
        }
    }

    @Override
    public void setZoom(float zoom) {
        this.setZoom(zoom, true);
    }

    @Override
    public float getZoomForGeoBounds(GeoBounds bbox, int padding) {
         // padding is ignored; the result equals the one-argument overload.
         return getZoomForGeoBounds(bbox);
    }

    @Override
    public float getZoomForGeoBounds(GeoBounds bbox) {
        return this.internalMap.getZoomForGeoBounds(bbox);
    }

    @Override
    public void zoomIn() {
        // Snaps up to the next whole level: 12.3 gives a delta of 0.7, reaching 13, and 12 gives
        // 1.
        float currentZoom = getZoom();
        float zoomDelta = 1;
        if (currentZoom != (int) currentZoom) {
            zoomDelta = (1 - (currentZoom - (int) currentZoom));
        }
        this.mapView.zoomDelta(zoomDelta,
                this.internalMap.getHotspotX(),
                this.internalMap.getHotspotY());
    }

    @Override
    public void zoomOut() {
        float currentZoom = getZoom();
        // Snaps down to the whole level: 12.3 gives -0.3, reaching 12, and 12 gives -1, reaching
        // 11.
        float zoomDelta = -1;
        if (currentZoom != (int) currentZoom) {
            zoomDelta = (int) currentZoom - currentZoom;
        }
        this.mapView.zoomDelta(zoomDelta,
                this.internalMap.getHotspotX(),
                this.internalMap.getHotspotY());
    }

    @Override
    public void zoomTo(final float zoomLevel) {
        // Animation runs through MapView about the hotspot, so listeners depend on MapView calling
        // back.
        float zoomDelta = zoomLevel - this.getZoom();
        this.mapView.zoomDelta(zoomDelta,
                this.internalMap.getHotspotX(),
                this.internalMap.getHotspotY());
    }

    @Override
    public void setMapViewModes(@NonNull MapViewMode backgroundMode, @Nullable MapViewMode secondaryMode) {
        // mBaseLayer separates background modes from overlay modes; the checks enforce one of each
        // kind.
        if (!backgroundMode.mBaseLayer) {
            throw new IllegalArgumentException("backgroundMode must be STANDARD or PHOTO");
        }
        if (secondaryMode != null && secondaryMode.mBaseLayer) {
            throw new IllegalArgumentException("secondaryMode must be TRAFFIC or TRANSPORT or null");
        }
        this.internalMap.setViewModes(backgroundMode, secondaryMode);
        this.redrawMap();
    }

    @Override
    public void setBackgroundMode(@NonNull MapViewMode mode) {
        // Setting the background also clears the secondary mode.
        setMapViewModes(mode, null);
    }

    @Override
    public void setSecondaryMode(@Nullable MapViewMode mode) {
        // Keeps the current background and changes only the overlay.
        setMapViewModes(this.getBackgroundMode(), mode);
    }

    @Override
    public void slideTo(final GeoPoint point, final MapView.AnimationListener listener) {
        // Both points are turned into absolute pixels, and the slide distance is their rounded
        // difference. Example: center x 1000.4 and target x 1250.7 give dx 250.
        PointF p = this.mapView.mConverter.toAbsolutePixels(point, null);
        PointF center = this.mapView.mConverter.toAbsolutePixels(this.getCenter(), null);

        MapView.AnimationListener animationListener = new MapView.AnimationListener() {

            @Override
            public void onAnimationStart() {
                // The released check stops late animation callbacks from using the nulled map.
                if (listener != null && !released) {
                    internalMap.notifyIsMoving();
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd() {
                if (!released) {
                    // The center listener fires once, when the animation ends, not for each frame.
                    InternalController.this.notifyCenterChanged();
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    internalMap.notifyMoveEnds();
                }
            }

        };
        final int dx, dy;
        dx = Math.round(p.x - center.x);
        dy = Math.round(p.y - center.y);
        // Perform slide. If slide returns true then redraw
        if (this.mapView.slideBy(dx, dy, animationListener)) {
            redrawMap();
        }
    }

    @Override
    public void slideTo(final GeoPoint point) {
        this.slideTo(point, null);
    }

    /**
     * No redraw and no listener notification here; the caller must redraw.
     */
    protected void scrollCenterBy(float deltaX, float deltaY) {
        if (this.internalMap != null) {
            this.internalMap.offsetCenter(deltaX, deltaY);
        }
    }

    @Override
    public void setMaxZoom(int maxZoom) {
        this.internalMap.setMaxZoom(maxZoom);
    }

    @Override
    public void setMinZoom(int minZoom) {
        this.internalMap.setMinZoom(minZoom);
    }

    /**
     * Asks the map view to redraw.
     */
    protected void redrawMap() {
        this.mapView.redraw();
    }

    @Override
    public void setOnZoomChangedListener(MapController.OnZoomChangedListener zoomchanged) {
        this.zoomListener = zoomchanged;
    }

    @Override
    public void setOnCenterChangedListener(MapController.OnCenterChangedListener centerChanged) {
        this.centerListener = centerChanged;
    }

    @Override
    public float meterToPixel(float meter) {
        return this.internalMap.meterToPixel(meter);
    }

    @Override
    public void forceDensity(int density) {
        this.internalMap.forceDensity(density);
    }

    @Override
    public void closeTransportStationsPopUp() {
        this.mapView.closeTransportStationsPopUp();
    }

    /**
     * Behaves the same as closeTransportStationsPopUp.
     */
    @Override
    @Deprecated
    public void closeBackgroundPopUp() {
        this.mapView.closeTransportStationsPopUp();
    }

    protected void notifyZoomChanged() {
        if (this.zoomListener != null) {
            // Reports the zoom read back from the map, not the value the caller asked for.
            this.zoomListener.onChanged(this.internalMap.getZoom());
        }
    }

    protected void notifyCenterChanged() {
        if (this.centerListener != null) {
            this.centerListener.onChanged(this.internalMap.getCenter());
        }
    }

    /**
     * After this, only the guarded paths listed for this class are usable; other calls reach the
     * nulled fields.
     */
    public void release() {
        this.released = true;
        this.mapView = null;
        this.internalMap = null;
    }
}
