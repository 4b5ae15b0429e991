package fr.evromex.calvevel;

import android.content.Context;
import android.view.View;
import android.widget.ZoomControls;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.MapController;
import com.calvevel.map.MapView;
import com.calvevel.map.Overlay;

/**
 * Base wrapper around a Calvevel MapView and its controller, keeping zoom between ZOOM_MIN and
 * ZOOM_MAX.
 */
public class CalvevelDrawer {
    public static final float ZOOM_MIN = 3f;
    public static final float ZOOM_MAX = 19f;
    private static final float defaultZoom = 12f;
    private static final float zoomTolerance = 0.1f;
    protected boolean areLogsEnabled;
    protected Context context;
    protected MapController.OnZoomChangedListener onZoomChangedListener;
    protected MapView mMapView;
    protected MapController controller;
    protected ZoomControls zoomControls;
    private boolean compassEnabled = false;

    protected CalvevelDrawer(MapView mapView) {
        this.mMapView = mapView;
        this.context = mapView.getContext();
        this.controller = mapView.getController();
    }

    public void enableLogs(boolean enable) {
        areLogsEnabled = enable;
    }

    /**
     * Centre la carte sur les coordonnées passées.
     *
     * @param longitude
     * @param latitude
     */
    public void setCenter(double longitude, double latitude) {
        controller.setCenter(new GeoPoint(longitude, latitude));
    }

    /**
     * Centre la carte sur le point passé.
     *
     * @param coord on ne fait rien en cas d'erreur
     */
    public void setCenter(GeoPoint coord) {
        if (coord != null) {
            controller.setCenter(coord);
        }
    }

    /**
     * Centre la carte sur la zone passée.
     *
     * @param bounds on ne fait rien en cas d'erreur
     */
    public void setCenter(GeoBounds bounds) {
        if (bounds != null) {
            controller.setBounds(bounds);
        }
    }

    /**
     * Met à jour le listener de zoom d'origine
     *
     * @param listener peut être null
     */
    public void setOnZoomChangedListener(MapController.OnZoomChangedListener listener) {
        this.onZoomChangedListener = listener;
        controller.setOnZoomChangedListener(onZoomChangedListener);
    }

    /**
     * Permet de switcher l'état des contrôles de zoom en fonction du niveau de zoom de la carte.
     */
    public void setZoomControls(ZoomControls zoomControlsView, final MapController.OnZoomChangedListener zoomChangedListener) {
        // Wraps the caller's listener so the zoom buttons are enabled or disabled first on every
        // zoom change.
        final MapController.OnZoomChangedListener zoomButtonsListener = new MapController.OnZoomChangedListener() {
            @Override
            public void onChanged(float zoom) {
                onZoomChanged(zoom);
                if (zoomChangedListener != null) {
                    zoomChangedListener.onChanged(zoom);
                }
            }
        };

        setOnZoomChangedListener(zoomButtonsListener);

        if (zoomControlsView != null) {
            zoomControls = zoomControlsView;
            zoomControls.setOnZoomInClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    controller.zoomIn();
                    // The 200 ms delay gives the controller time to apply the zoom before the
                    // buttons are refreshed.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zoomButtonsListener.onChanged(controller.getZoom());
                        }
                    }, 200);
                }
            });
            zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.zoomOut();
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zoomButtonsListener.onChanged(controller.getZoom());
                        }
                    }, 200);
                }
            });
        }
    }

    protected void animateZoomTo(final int zoomLevel, final MapController.OnZoomChangedListener listener) {
        // If one step reaches the target, waits for the change that leaves the target before
        // calling back, then puts back the original listener.
        if (isZoomReached(zoomLevel)) {
            controller.setOnZoomChangedListener(new MapController.OnZoomChangedListener() {
                @Override
                public void onChanged(float zoomchanged) {
                    if (!isZoomReached(zoomLevel)) {
                        if (listener != null) {
                            listener.onChanged(zoomchanged);
                        }
                        controller.setOnZoomChangedListener(onZoomChangedListener);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onChanged(zoomLevel);
            }
        }
    }

    private boolean isZoomReached(int zoom) {
        boolean isZoomReached = false;
        float currentZoom = controller.getZoom();
        if (currentZoom > zoom) {
            // This check zooms the map one step by calling zoomOut or zoomIn; it does not only
            // test the level.
            isZoomReached = Math.abs(zoomOut() - zoom) < zoomTolerance;
        } else if (currentZoom < zoom) {
            // Counts as reached when one step lands within 0.1 of the target zoom; an equal zoom
            // gives false.
            isZoomReached = Math.abs(zoomIn() - zoom) < zoomTolerance;
        }
        return isZoomReached;
    }

    /**
     * @return le zoom courant
     */
    public float getZoomLevel() {
        return controller.getZoom();
    }

    /**
     * Applique un zoom in et return le zoom courant.
     */
    public float zoomIn() {
        float currentZoom = controller.getZoom();
        // At ZOOM_MAX nothing happens and the current zoom is returned unchanged.
        if (currentZoom < ZOOM_MAX) {
            controller.zoomIn();
            // Returns the expected level rather than reading it again, because the controller may
            // apply zoomIn later.
            currentZoom++;
        }
        return currentZoom;
    }

    /**
     * Applique un zoom out et return le zoom courant.
     */
    public float zoomOut() {
        float currentZoom = controller.getZoom();
        if (currentZoom > ZOOM_MIN) {
            controller.zoomOut();
            currentZoom--;
        }
        return currentZoom;
    }

    protected void onZoomChanged(float newZoom) {
        if (zoomControls != null) {
            // Each button is disabled at its matching limit, e.g. zoom in at 19.
            zoomControls.setIsZoomInEnabled(newZoom < ZOOM_MAX);
            zoomControls.setIsZoomOutEnabled(newZoom > ZOOM_MIN);
        }
    }

    /**
     * Remove all layers, polyline, polygon, marker from the view.
     */
    public void clear() {
        mMapView.clear();
    }

    /**
     * Centre la carte sur les coordonnées passées avec une animation de glissement.
     *
     * @param longitude
     * @param latitude
     */
    public void slideTo(double longitude, double latitude) {
        GeoPoint coord = new GeoPoint(longitude, latitude);
        controller.slideTo(coord);
    }

    public void removeOverlay(Overlay overlay) {
        mMapView.removeOverlay(overlay);
    }

    public void addOverlay(Overlay overlay) {
        mMapView.addOverlay(overlay);
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        mMapView.setOnTouchListener(listener);
    }

    public void enableCompass() {
        mMapView.enableCompass();
    }

    public void disableCompass() {
        mMapView.disableCompass();
    }

    /**
     * Check if Compass is enabled
     *
     * @return boolean
     */
    public boolean isCompassEnabled() {
        return mMapView.isCompassEnabled();
    }

    public void addMapViewOnScrollListener(MapView.OnScrollListener listener) {
        mMapView.addOnScrollListener(listener);
    }

    public void addControllerOnZoomChangedListener(MapController.OnZoomChangedListener listener) {
        // Replaces the current zoom listener, including the one set by setZoomControls.
        controller.setOnZoomChangedListener(listener);
    }
}
