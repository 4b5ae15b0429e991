/*
 * Turns pinch gestures into zoom: each scale step goes to the renderer, which divides its field of
 * view by the factor and clamps it between 25 and 90 degrees, so a factor of 2 at 90 gives 45.
 */
package com.fenvaro;

import android.util.Log;
import android.view.ScaleGestureDetector;

public class PanoramicScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {

    private static final String TAG = PanoramicScaleGestureListener.class.getSimpleName();
    private PanoramicSurfaceView surfaceView;
    private PanoramicRenderer renderer;

    PanoramicScaleGestureListener(PanoramicSurfaceView panoramicSurfaceView,
            PanoramicRenderer renderer) {
        surfaceView = panoramicSurfaceView;
        this.renderer = renderer;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        renderer.onScale(detector.getScaleFactor());
        surfaceView.requestRender();
        // Returning true marks the step as handled, so the detector measures the next factor from
        // this event instead of accumulating.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Log.v(TAG, "onScaleBegin" + ":" + detector.getScaleFactor());
        // Returning true lets the gesture continue into scale steps.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Log.v(TAG, "onScaleEnd" + detector.getScaleFactor());
    }

    /**
     * Once released, this listener must not get further scale events.
     */
    public void release() {
        surfaceView = null;
        renderer = null;
    }
}
