package com.fenvaro;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import com.fenvaro.utils.GeomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for a cube panorama viewed from its centre. It draws on demand and asks for another
 * frame only while a fling is decaying or an arrow is pressed.
 */
public class PanoramicRenderer implements GLSurfaceView.Renderer, CubeListener {

    public static final float PITCH_MAX = 45.0f;
    public static final float FIELD_OF_VIEW_ZOOMED = 25.0f;
    public static final float FIELD_OF_VIEW_PORTRAIT = 90.0f;
    // Texture id arrays queued to be deleted on the GL thread at the next frame
    private static final List<int[]> freeTextureIds = new Vector<int[]>();
    private static final float FAR_PLANE = 1000;
    private static final float NEAR_PLANE = 0.001f;

    private static final String TAG = PanoramicRenderer.class.getSimpleName();
    /**
     * Each frame keeps 85% of the fling velocity, so a speed of 10 degrees per frame drops below
     * the 0.1 cutoff after about 29 frames.
     */
    private static final float VELOCITY_DAMPING = 0.85f;
    private int viewportWidth;
    private int viewportHeight;
    private CopyOnWriteArrayList<ArrowMesh> arrowMeshes;
    private final Object arrowLock = new Object();
    private float yaw;
    private float pitch;
    private float velocityYaw;
    private float velocityPitch;
    private float aspectRatio;
    private PanoramicSurfaceViewListener listener;
    private Cube currentCube;
    private Cube pendingCube;
    private float fieldOfView = FIELD_OF_VIEW_PORTRAIT;
    private long lastFrameTime;
    private long currentFrameTime;
    private float framesPerSecond;
    private GLSurfaceView mSurfaceView;

    PanoramicRenderer(GLSurfaceView surfaceView) {
        arrowMeshes = new CopyOnWriteArrayList<ArrowMesh>();
        mSurfaceView = surfaceView;
    }

    /**
     * Disposes arrows, cubes and references. After this, arrowMeshes is null and any call that
     * iterates it will throw.
     */
    public void release() {
        mSurfaceView = null;
        for (ArrowMesh mesh : arrowMeshes) {
            mesh.onDestroy();
        }
        arrowMeshes.clear();
        arrowMeshes = null;
        listener = null;
        if (currentCube != null) {
            currentCube.release();
            currentCube = null;
        }
        if (pendingCube != null) {
            pendingCube.release();
            pendingCube = null;
        }
    }

    /**
     * Get the last measured frame-per-second of this view
     *
     * @return the last measured frame-per second of this view
     */
    public float getFramePerSecond() {
        return framesPerSecond;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(final float thisYaw) {
        // Yaw is kept as an unsigned angle after normalising.
        this.yaw = GeomUtils.normaliseToUnsignedAngle(thisYaw);
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float newPitch) {
        // The angle is normalised to signed form first so that the clamp to plus or minus
        // PITCH_MAX works on values such as 350, which becomes -10.
        newPitch = GeomUtils.normaliseToSignedAngle(newPitch);
        newPitch = GeomUtils.boundSignedAngle(newPitch, -PITCH_MAX, PITCH_MAX);
        pitch = newPitch;
    }

    public float getFieldOfView() {
        return fieldOfView;
    }

    public void setFieldOfView(final float fieldOfView) {
        this.fieldOfView = fieldOfView;
        // Arrows are told of every field-of-view change so they can adapt to the new zoom.
        for (Mesh mesh : arrowMeshes) {
            mesh.onFieldOfViewChanged(fieldOfView);
        }
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
    }

    public void setVelocityYaw(float velocityYaw) {
        this.velocityYaw = velocityYaw;
    }

    public void setVelocityPitch(float velocityPitch) {
        this.velocityPitch = velocityPitch;
    }


    /**
     * Calls once when the surface is created
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0, 0, 0, 1);
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

        // Existing GL objects are invalid on a new surface, so the cube and the arrows rebuild
        // their GL state here.
        if (currentCube != null) {
            currentCube.onSurfaceCreated(gl, config);
        }
        ListIterator<ArrowMesh> it = arrowMeshes.listIterator();
        while (it.hasNext()) {
            ArrowMesh at = it.next();
            at.onSurfaceCreated(gl, config);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, final int width, final int height) {
        gl.glViewport(0, 0, width, height);
        viewportWidth = width;
        viewportHeight = height;
        // A zero height would divide by zero, so the previous aspect ratio is kept instead.
        if (height != 0) {
            aspectRatio = (float) width / height;
        }
        // Every surface change resets the zoom to the portrait field of view.
        setFieldOfView(FIELD_OF_VIEW_PORTRAIT);
        applyProjection(gl);
    }

    private void applyProjection(GL10 gl) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, fieldOfView, aspectRatio, NEAR_PLANE, FAR_PLANE);
    }

    /**
     * Draws the view
     *
     * @param gl
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Queued textures are deleted first, on the GL thread, before anything is drawn.
        deleteFreeTextures(gl);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        applyProjection(gl);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // The eye sits 0.1 units in front of the origin and looks at it, so it stays inside the
        // cube.
        GLU.gluLookAt(gl, 0, 0, 0.1f, 0, 0, 0, 0, 1, 0);

        // Velocity is applied before the rotations so this frame already uses the updated yaw and
        // pitch.
        boolean continueRendering = applyVelocity();

        // Pitch is applied before yaw, so the view tilts around the camera's own horizontal axis
        // after turning.
        gl.glRotatef(pitch, 1.0f, 0, 0);
        gl.glRotatef(yaw, 0, 1.0f, 0);

        if (currentCube != null) {
            currentCube.draw(gl);
        }

        // The lock keeps addArrowMeshes from replacing the arrows halfway through this loop.
        synchronized (arrowLock) {
            // draw enabled arrows
            ListIterator<ArrowMesh> it = arrowMeshes.listIterator();
            while (it.hasNext()) {
                ArrowMesh am = it.next();
                am.draw(gl, yaw, pitch);
                if (am.isPressed()) {
                    continueRendering = true;
                }
            }
        }

        gl.glFlush();
        currentFrameTime = System.currentTimeMillis();
        if (currentFrameTime != lastFrameTime) {
            // This is integer millisecond division, so 16 ms gives 62, not 62.5.
            framesPerSecond = 1000 / (currentFrameTime - lastFrameTime);
            // Readings above 90 are replaced by 80, not clamped to 90.
            if (framesPerSecond > 90) {
                // caps unrealistic measures, such as the first one
                framesPerSecond = 80;
            }
        } else {
            Log.w(TAG, "Two frames within the same currentTimeMillis: fps measurement won't be accurate");
        }
        lastFrameTime = currentFrameTime;
        // This keeps the render loop going in when-dirty mode until the motion stops.
        if (continueRendering) {
            mSurfaceView.requestRender();
        }
    }

    /**
     * Called when the touch action has been confirmed as a simple click
     *
     * @param x position on screen of the click
     * @param y position on screen of the click
     * @return true if the click was handled
     */
    public boolean onTap(float x, float y) {
        boolean repaint = false;
        if (listener != null) {
            // Only the first hit counts, which is the last matching arrow in the list.
            List<ArrowMesh> arrows = findArrowsAt(x, y);
            if (arrows.size() > 0) {
                listener.onWayArrowClicked(arrows.get(0).getId());
                repaint = true;
            }
        }
        return repaint;
    }

    /**
     * Called to let the view show visual feedback of a press
     *
     * @param x position on screen of the click
     * @param y position on screen of the click
     * @return true if the click was handled
     */
    public boolean onShowPress(float x, float y) {
        boolean repaint = false;
        List<ArrowMesh> arrows = findArrowsAt(x, y);
        if (arrows.size() > 0) {
            arrows.get(0).setPressed();
            repaint = true;
        }
        return repaint;
    }

    /**
     * Given a point on the screen it checks if any arrow has been touched
     *
     * @param x coord of the point in the screen
     * @param y coord of the point in the screen
     */
    private List<ArrowMesh> findArrowsAt(float x, float y) {
        List<ArrowMesh> arrows = new ArrayList<ArrowMesh>();
        for (ArrowMesh arrow : arrowMeshes) {
            if (arrow.intersect(viewportWidth, viewportHeight, x, y)) {
                // most of the time only one arrow will be found; the later arrows are added
                // at the beginning of the list
                arrows.add(0, arrow);
            }
        }
        return arrows;
    }

    /**
     * Any pending cube that has not yet become displayable is discarded in favour of the new one.
     */
    void loadCube(PanoramicProviderAbstract provider) {
        if (pendingCube != null) {
            pendingCube.release();
        }
        pendingCube = new Cube(provider, this);
        pendingCube.load();
    }

    /**
     * Applies the velocities, damped by {@link #VELOCITY_DAMPING}
     *
     * @return true if changes requires a new rendering
     */
    private boolean applyVelocity() {
        boolean continueRendering = false;
        if (Math.abs(velocityYaw) > 0.1f) {
            setYaw(yaw + velocityYaw);
            velocityYaw *= VELOCITY_DAMPING;
            continueRendering = true;
        } else {
            velocityYaw = 0;
        }
        if (Math.abs(velocityPitch) > 0.1f) {
            setPitch(pitch + velocityPitch);
            velocityPitch *= VELOCITY_DAMPING;
            continueRendering = true;
        } else {
            velocityPitch = 0;
        }
        return continueRendering;
    }

    /**
     * Applies a user-made pinch
     *
     * @param scaleFactor the factor of the scale
     */
    public void onScale(float scaleFactor) {
        // Pinching outward (factor above 1) narrows the field of view, which zooms in. The result
        // is clamped to the range 25 to 90 degrees.
        float newFieldOfView = getFieldOfView() / scaleFactor;
        newFieldOfView = newFieldOfView > FIELD_OF_VIEW_PORTRAIT ? FIELD_OF_VIEW_PORTRAIT : newFieldOfView;
        newFieldOfView = newFieldOfView < FIELD_OF_VIEW_ZOOMED ? FIELD_OF_VIEW_ZOOMED : newFieldOfView;
        setFieldOfView(newFieldOfView);
    }

    /**
     * @param listener the listener for the rendered events
     */
    public void setListener(final PanoramicSurfaceViewListener listener) {
        this.listener = listener;
    }


    public void addArrowMeshes(List<ArrowMesh> meshes) {
        synchronized (arrowLock) {
            // The old arrows are destroyed before the new ones are added, so the list is always
            // replaced and never appended to.
            clearArrowMeshes();
            arrowMeshes.addAll(meshes);
        }
    }

    /**
     * Removes all the arrows from the surface view and clear the arrow list
     */
    private void clearArrowMeshes() {
        for (ArrowMesh arrowMesh : arrowMeshes) {
            arrowMesh.onDestroy();
        }
        arrowMeshes.clear();
    }

    /**
     * Gets the arrow mesh list loaded in the renderer
     *
     * @return arrow mesh list loaded in the renderer
     */
    public List<ArrowMesh> getArrows() {
        // This returns the live list, not a copy.
        return arrowMeshes;
    }

    @Override
    public void onCubeDisplayable() {
        Log.v(TAG, "onCubeDisplayable");
        // Called when the pending cube is ready. It swaps the pending cube in and releases the old
        // one, so a partly loaded cube is never shown.
        if (currentCube != null) {
            currentCube.release();
        }
        currentCube = pendingCube;
        pendingCube = null;
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
        if (listener != null) {
            listener.onCubeDisplayed();
        }
    }

    @Override
    public void onCubeUpdated() {
        Log.v(TAG, "onCubeUpdated");
        if (mSurfaceView != null) {
            mSurfaceView.requestRender();
        }
    }

    /**
     * Delete the free textures added to {@link #freeTextureIds}
     *
     * @param gl
     */
    private void deleteFreeTextures(GL10 gl) {
        // The list is locked while it is iterated and cleared, so ids added by other threads are
        // not lost.
        synchronized (freeTextureIds) {
            for (int[] listIds : freeTextureIds) {
                // A value of -1 marks a texture that was never generated.
                if (listIds[0] != -1) {
                    gl.glDeleteTextures(listIds.length, listIds, 0);
                }
            }
            gl.glFlush();
            freeTextureIds.clear();
        }
    }

    protected static synchronized void addFreeTextureIds(int[] listIds) {
        synchronized (freeTextureIds) {
            freeTextureIds.add(listIds);
        }
    }
}
