package com.fenvaro;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.fenvaro.utils.GeomUtils;

/**
 * Turns the touches of the panoramic view into moves of the renderer: a drag turns the view, a
 * fling keeps it turning, a press and a tap go to the arrows.
 */
public class PanoramicGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Fling speeds come in pixels per second; the renderer moves by its velocity once per frame.
     */
    private static final float FLING_FRAMES_PER_SECOND = 60f;

    private PanoramicSurfaceView surfaceView;
    private PanoramicRenderer renderer;
    private ScaleGestureDetector scaleDetector;

    PanoramicGestureListener(PanoramicSurfaceView surfaceView, PanoramicRenderer renderer, ScaleGestureDetector scaleDetector) {
        this.surfaceView = surfaceView;
        this.renderer = renderer;
        this.scaleDetector = scaleDetector;
    }

    /**
     * A new touch stops a turning fling.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        if (renderer != null) {
            renderer.setVelocityYaw(0);
            renderer.setVelocityPitch(0);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A pinch moves the fingers too; it zooms only.
        if (renderer == null || (scaleDetector != null && scaleDetector.isInProgress())) {
            return false;
        }
        float fieldOfView = renderer.getFieldOfView();
        renderer.setYaw(renderer.getYaw() + GeomUtils.getYawFromDistance(surfaceView.getWidth(), surfaceView.getHeight(), fieldOfView, distanceX));
        renderer.setPitch(renderer.getPitch() + GeomUtils.getPitchFromDistance(surfaceView.getHeight(), fieldOfView, distanceY));
        surfaceView.requestRender();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (renderer == null || (scaleDetector != null && scaleDetector.isInProgress())) {
            return false;
        }
        float fieldOfView = renderer.getFieldOfView();
        // A fling goes the way the finger went, the opposite of a scroll's distance.
        renderer.setVelocityYaw(GeomUtils.getYawFromDistance(surfaceView.getWidth(), surfaceView.getHeight(), fieldOfView, -velocityX / FLING_FRAMES_PER_SECOND));
        renderer.setVelocityPitch(GeomUtils.getPitchFromDistance(surfaceView.getHeight(), fieldOfView, -velocityY / FLING_FRAMES_PER_SECOND));
        surfaceView.requestRender();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        if (renderer != null && renderer.onShowPress(e.getX(), e.getY())) {
            surfaceView.requestRender();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (renderer != null && renderer.onTap(e.getX(), e.getY())) {
            surfaceView.requestRender();
            return true;
        }
        return false;
    }

    /**
     * Drops references so this listener no longer keeps the view or the renderer alive.
     */
    public void release() {
        surfaceView = null;
        renderer = null;
        scaleDetector = null;
    }
}
