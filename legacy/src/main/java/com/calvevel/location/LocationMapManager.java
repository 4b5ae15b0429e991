package com.calvevel.location;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.support.v4.app.FragmentActivity;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.MapConverter;
import com.calvevel.map.MapView;
import com.calvevel.map.MapZOrder;
import com.calvevel.map.Overlay;

/**
 * Shows the user's location on a MapView: it follows the updates of the
 * {@link CalvevelLocationManager} between onResume and onPause and draws the position (a dot, or
 * the compass bitmaps when set) with its accuracy circle, in the given color.
 */
public class LocationMapManager implements CalvevelLocationManager.OnMyLocationListener {

    private static final int DEFAULT_COLOR = Color.BLUE;
    private static final float DOT_RADIUS_PX = 8;
    /**
     * Distance in meters under which the location counts as the map center.
     */
    private static final float CENTER_TOLERANCE_METERS = 1;

    private final MapView mapView;
    private final MyLocationOverlay overlay;
    private GeoPoint myLocation;
    private float accuracy;
    private Bitmap fixBitmap;
    private Bitmap followBitmap;
    private boolean listening;
    private boolean overlayAdded;

    public LocationMapManager(MapView mapView) {
        this(mapView, DEFAULT_COLOR);
    }

    public LocationMapManager(MapView mapView, int color) {
        this.mapView = mapView;
        this.overlay = new MyLocationOverlay(color);
    }

    /**
     * Starts the location updates and shows the last known location at once.
     */
    public void onResume(Activity activity, boolean useErrorDialogOnConnectionFailed) {
        CalvevelLocationManager locationManager = CalvevelLocationManager.getInstance();
        if (activity instanceof FragmentActivity) {
            locationManager.onResume((FragmentActivity) activity, useErrorDialogOnConnectionFailed);
        }
        if (!listening) {
            locationManager.addOnMyLocationListener(this);
            listening = true;
        }
        Location location = locationManager.getCurrentLocation();
        if (location == null) {
            location = locationManager.getLastKnownLocation();
        }
        onMyLocationChanged(location);
    }

    public void onPause() {
        if (listening) {
            CalvevelLocationManager.getInstance().removeOnMyLocationListener(this);
            listening = false;
        }
        CalvevelLocationManager.getInstance().onPause();
    }

    /**
     * Removes the position from the map; the compass stops too.
     */
    public void onStop() {
        stopCompass();
        mapView.removeOverlay(overlay);
        overlayAdded = false;
    }

    public void onActivityResult(int requestCode, int resultCode) {
        CalvevelLocationManager.getInstance().onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onMyLocationChanged(Location lastKnownLocation) {
        if (lastKnownLocation == null) {
            return;
        }
        myLocation = GeoPoint.from(lastKnownLocation);
        accuracy = lastKnownLocation.hasAccuracy() ? lastKnownLocation.getAccuracy() : 0;
        if (!overlayAdded) {
            mapView.addOverlay(overlay);
            overlayAdded = true;
        }
        if (mapView.isCompassEnabled()) {
            // Following the user: the map stays centered on the position.
            mapView.getController().setCenter(myLocation);
        }
        mapView.redraw();
    }

    /**
     * The last known position, or null if none is known yet.
     */
    public GeoPoint getMyLocation() {
        return myLocation;
    }

    public boolean isMyLocationInCenterMap() {
        return isMyLocationApproximatelyInCenterMap(CENTER_TOLERANCE_METERS);
    }

    public boolean isMyLocationApproximatelyInCenterMap(float marginInMeters) {
        if (myLocation == null) {
            return false;
        }
        GeoPoint center = mapView.getController().getCenter();
        if (center == null) {
            return false;
        }
        float[] distance = new float[1];
        Location.distanceBetween(center.getLatitude(), center.getLongitude(),
                myLocation.getLatitude(), myLocation.getLongitude(), distance);
        return distance[0] <= marginInMeters;
    }

    public void startCompass() {
        mapView.enableCompass();
        if (myLocation != null) {
            mapView.getController().setCenter(myLocation);
        }
        mapView.redraw();
    }

    public void stopCompass() {
        mapView.disableCompass();
        mapView.redraw();
    }

    /**
     * @return true if the compass is on after the call
     */
    public boolean toggleCompass() {
        if (mapView.isCompassEnabled()) {
            stopCompass();
        } else {
            startCompass();
        }
        return mapView.isCompassEnabled();
    }

    /**
     * Bitmaps drawn at the position: fixBitmap while the compass is off, followBitmap while it is
     * on (fixBitmap when followBitmap is null). Null bitmaps give the plain dot.
     */
    public void setCompassBitmaps(Bitmap fixBitmap, Bitmap followBitmap) {
        this.fixBitmap = fixBitmap;
        this.followBitmap = followBitmap;
        mapView.redraw();
    }

    private class MyLocationOverlay extends Overlay {
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PointF pixel = new PointF();
        private final Rect bound = new Rect();

        MyLocationOverlay(int color) {
            zOrder = MapZOrder.ZORDER_GEOLOC_MARBLE_AND_CIRCLE.getValue();
            dotPaint.setColor(color);
            circlePaint.setColor(color);
            circlePaint.setAlpha(0x33);
        }

        @Override
        protected boolean onDraw(Canvas canvas, MapConverter converter) {
            if (myLocation == null) {
                return false;
            }
            converter.toPixels(myLocation, pixel);
            if (accuracy > 0) {
                canvas.drawCircle(pixel.x, pixel.y, mapView.getController().meterToPixel(accuracy), circlePaint);
            }
            Bitmap bitmap = mapView.isCompassEnabled() && followBitmap != null ? followBitmap : fixBitmap;
            if (bitmap != null) {
                int left = (int) pixel.x - bitmap.getWidth() / 2;
                int top = (int) pixel.y - bitmap.getHeight() / 2;
                bound.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                canvas.drawBitmap(bitmap, left, top, null);
            } else {
                bound.set((int) (pixel.x - DOT_RADIUS_PX), (int) (pixel.y - DOT_RADIUS_PX),
                        (int) (pixel.x + DOT_RADIUS_PX), (int) (pixel.y + DOT_RADIUS_PX));
                canvas.drawCircle(pixel.x, pixel.y, DOT_RADIUS_PX, dotPaint);
            }
            return false;
        }

        @Override
        protected void remove(MapView mapView) {
        }

        @Override
        protected void add(MapView mapView) {
        }

        @Override
        public String getLabel() {
            return "MyLocation";
        }

        @Override
        public boolean match(Object filter) {
            return filter == this;
        }

        @Override
        public Rect getBound() {
            return bound;
        }
    }
}
