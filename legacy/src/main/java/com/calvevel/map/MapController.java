/*
 * Declares the operations callers use to steer a map: set or animate its center and zoom, fit it
 * to bounds or to a center and radius, limit the zoom range, choose background and secondary view
 * modes, and register listeners for center and zoom changes.
 */
package com.calvevel.map;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;

public interface MapController {

    void setCenter(GeoPoint centerItem);

    void setCenter(GeoPoint centerItem, boolean animate);

    void setOnCenterChangedListener(OnCenterChangedListener event);

    void setState(GeoPoint center, float zoom);

    GeoPoint getCenter();

    void setOnZoomChangedListener(OnZoomChangedListener event);

    void setZoom(float zoomLevel);

    void setZoom(float zoomLevel, boolean animate);

    void forceDensity(int density);

    float getZoom();

    float getZoomForGeoBounds(GeoBounds bounds, int maxValue);

    void setMaxZoom(int maxZoom);

    void setMinZoom(int minZoom);

    void setBounds(GeoBounds bounds, boolean animate);

    void setBounds(GeoPoint center, int radiusInMeters);

    void setBounds(GeoBounds bounds);

    void slideTo(GeoPoint centerItem);

    void slideTo(GeoPoint centerItem, MapView.AnimationListener listener);

    float meterToPixel(float meters);

    boolean isEqualToDefaultGeoPoint(GeoPoint centerItem);

    /**
     * Per the annotations, the secondary mode may be null while the background mode may not.
     */
    void setMapViewModes(@NonNull MapViewMode backgroundMode, @Nullable MapViewMode secondaryMode);

    void setBackgroundMode(@NonNull MapViewMode mode);

    void setSecondaryMode(@Nullable MapViewMode mode);

    MapViewMode getBackgroundMode();

    MapViewMode getSecondaryMode();

    void zoomIn();

    void zoomOut();

    void zoomTo(float level);

    float getZoomForGeoBounds(GeoBounds bounds);

    void closeTransportStationsPopUp();

    @Deprecated
    void closeBackgroundPopUp();

    /**
     * Each listener has a single method that receives the new zoom level or the new center.
     */
    interface OnZoomChangedListener {
        void onChanged(float zoomLevel);
    }

    interface OnCenterChangedListener {
        void onChanged(GeoPoint centerItem);
    }
}
