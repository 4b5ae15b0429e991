package com.fenvaro;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.io.Writer;
import java.util.List;

import javax.microedition.khronos.opengles.GL;

/**
 * Class to load and draw panoramic images mapped into a cube
 */
public class PanoramicSurfaceView extends GLSurfaceView {

    // touch controller
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private PanoramicGestureListener gestureListener;
    private PanoramicScaleGestureListener scaleListener;
    private PanoramicRenderer renderer;

    private static final String TAG = PanoramicSurfaceView.class.getSimpleName();

    public PanoramicSurfaceView(Context context) {
        super(context);
        initialize(context, null);
    }

    public PanoramicSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // In layout editors (edit mode) no GL setup is done, so renderer stays null.
        if (!isInEditMode()) {
            // Wrapping GL to keep track of the matrices
            setGLWrapper( new GLWrapper() {
                public GL wrap(GL gl) {
                    return new MatrixTrackingGL(gl);
                }
            });
            // Creating the renderer and setting it to the surface view
            renderer = new PanoramicRenderer(this);
            setRenderer(renderer);
            // render only when a new frame is requested
            setRenderMode(RENDERMODE_WHEN_DIRTY);
            // pinch zoom only from API 14 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                scaleListener = new PanoramicScaleGestureListener(this, renderer);
                scaleDetector = new ScaleGestureDetector(context, scaleListener);
            }
            // gesture controller and touch events handling
            gestureListener = new PanoramicGestureListener(this, renderer, scaleDetector);
            gestureDetector = new GestureDetector(context, gestureListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The renderer is null in edit mode or after release.
        if (renderer != null) {
            requestRender();
        }
    }

    /**
     * Releases all the resources used internally by the Surface View and sets them to null.
     */
    public void release() {
        // The renderer is released before being nulled. Calling release twice throws on the
        // renderer.
        gestureDetector = null;
        // remove listener
        setListener(null);
        // Release render related resources and set them to null.
        renderer.release();
        renderer = null;
        // Release gesture related resources
        if (scaleListener != null) {
            scaleListener.release();
            scaleListener = null;
        }
        if (gestureListener != null) {
            gestureListener.release();
            gestureListener = null;
        }
        gestureDetector = null;
        scaleDetector = null;
    }

    public boolean onTouchEvent(MotionEvent e) {
        if (!isInEditMode()) {
            if (scaleDetector != null) {
                scaleDetector.onTouchEvent(e);
            }
            // Gesture detection runs after scale detection for every event.
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(e);
            }
        }
        // Every touch is consumed.
        return true;
    }

    public float getFieldOfView() {
        return this.renderer.getFieldOfView();
    }

    /**
     * Sets the listener of the renderer events
     *
     * @param listener listener for this renderer
     */
    public void setListener(PanoramicSurfaceViewListener listener) {
        this.renderer.setListener(listener);
    }


    /**
     * Replace any previous directional arrows loaded at this view.
     *
     * @param newArrows the arrows that must be loaded in this view
     */
    public void setArrowMeshes(final List<ArrowMesh> newArrows) {
        this.renderer.addArrowMeshes(newArrows);
        requestRender();
    }

    /**
     * Get self rotation.
     * Changes to self rotation can be achieved by user drag events.
     *
     * @return yaw current self rotation in degrees
     */
    public double getYaw() {
        return this.renderer.getYaw();
    }

    /**
     * Set self rotation.
     * Changes to self rotation can be achieved by user drag events.
     *
     * @param newYaw new self rotation in degrees
     */
    public void setYaw(final float newYaw) {
        Log.v(TAG, "setYaw " + newYaw);
        this.renderer.setYaw(newYaw);
    }

    /**
     * Set the Panoramic Provider to be used in this Surface View.
     *
     * @param panoramicProvider provider to load this surface View
     */
    public void setPanoramicProvider(PanoramicProviderAbstract panoramicProvider) {
        this.renderer.loadCube(panoramicProvider);
    }

    /**
     * Utility class to dump written text to the log, line by line
     */
    static class LogWriter extends Writer {

        private StringBuilder builder = new StringBuilder();

        public void close() {
            flushBuilder();
        }

        public void flush() {
            flushBuilder();
        }

        public void write(char[] buf, int offset, int count) {
            for (int i = 0; i < count; i++) {
                char c = buf[offset + i];
                if (c == '\n') {
                    flushBuilder();
                } else {
                    builder.append(c);
                }
            }
        }

        private void flushBuilder() {
            if (builder.length() > 0) {
                Log.v(TAG, builder.toString());
                builder.delete(0, builder.length());
            }
        }
    }
}
