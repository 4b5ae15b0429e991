package com.fenvaro;

import android.graphics.Bitmap;
import android.opengl.GLU;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An arrow on the floor of the panorama pointing towards a reachable panorama: a square lying
 * below the viewer in the direction of its yaw, drawn with the arrow picture (the selected one
 * while pressed), kept at the same size on screen whatever the zoom.
 */
public class ArrowMesh extends Mesh {

    /** Distance from the viewer and height of the floor the arrows lie on, the cube being 2 wide. */
    private static final float DISTANCE = 0.5f;
    private static final float FLOOR = -0.4f;
    /** Half the side of the arrow at the portrait field of view. */
    private static final float HALF_SIDE = 0.1f;
    private static final long PRESS_DURATION = 300;
    /** The square's two triangles over its corners top-left, top-right, bottom-left, bottom-right. */
    private static final short[] INDICES = {0, 1, 2, 1, 3, 2};

    private final String id;
    private final float yaw;
    private Bitmap bitmap;
    private Bitmap selectedBitmap;
    private float[] vertices;
    /** GL textures of the picture and of the selected picture; -1 until uploaded. */
    private final int[] textureIds = {-1, -1};
    private long pressedUntil;
    private final float[] modelView = new float[16];
    private final float[] projection = new float[16];
    private boolean matricesKnown = false;

    /**
     * @param yaw direction of the arrow in degrees, in the frame of the view's yaw
     * @param crop the part of the pictures showing the arrow
     */
    public ArrowMesh(float fieldOfView, String id, float yaw, Bitmap bitmap, Bitmap selectedBitmap, TextureCrop crop) {
        this.id = id;
        this.yaw = yaw;
        this.bitmap = bitmap;
        this.selectedBitmap = selectedBitmap;
        float left = (float) crop.cropLeft / crop.textureWidth;
        float top = (float) crop.cropTop / crop.textureHeight;
        float right = (float) crop.cropRight / crop.textureWidth;
        float bottom = (float) crop.cropBottom / crop.textureHeight;
        setTextureCoordinates(new float[]{left, top, right, top, left, bottom, right, bottom});
        setIndices(INDICES);
        onFieldOfViewChanged(fieldOfView);
    }

    public String getId() {
        return id;
    }

    /**
     * Rebuilds the square, larger when zoomed in so that it keeps its size on screen.
     */
    @Override
    public void onFieldOfViewChanged(float fieldOfView) {
        float half = HALF_SIDE * (float) (Math.tan(Math.toRadians(fieldOfView / 2))
                / Math.tan(Math.toRadians(PanoramicRenderer.FIELD_OF_VIEW_PORTRAIT / 2)));
        double angle = Math.toRadians(yaw);
        // Straight ahead at view yaw 0 is -z; the view's yaw turns the scene around y.
        float dirX = (float) Math.sin(angle);
        float dirZ = (float) -Math.cos(angle);
        float rightX = -dirZ;
        float rightZ = dirX;
        float centerX = dirX * DISTANCE;
        float centerZ = dirZ * DISTANCE;
        vertices = new float[]{
                centerX + (dirX - rightX) * half, FLOOR, centerZ + (dirZ - rightZ) * half,
                centerX + (dirX + rightX) * half, FLOOR, centerZ + (dirZ + rightZ) * half,
                centerX + (-dirX - rightX) * half, FLOOR, centerZ + (-dirZ - rightZ) * half,
                centerX + (-dirX + rightX) * half, FLOOR, centerZ + (-dirZ + rightZ) * half,
        };
        setVertices(vertices);
    }

    /**
     * Draws the arrow; the view's yaw and pitch are already in gl's model-view, which is kept
     * (through MatrixTrackingGL) for the touches.
     */
    public void draw(GL10 gl, float viewYaw, float viewPitch) {
        if (gl instanceof MatrixTrackingGL) {
            ((MatrixTrackingGL) gl).getCurrentModelView(modelView);
            ((MatrixTrackingGL) gl).getCurrentProjection(projection);
            matricesKnown = true;
        }
        int index = isPressed() ? 1 : 0;
        Bitmap picture = index == 1 ? selectedBitmap : bitmap;
        if (textureIds[index] == -1 && picture != null && !picture.isRecycled()) {
            int[] ids = new int[1];
            gl.glGenTextures(1, ids, 0);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[0]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, picture, 0);
            textureIds[index] = ids[0];
        }
        if (textureIds[index] != -1) {
            drawTextured(gl, textureIds[index]);
        }
    }

    public boolean isPressed() {
        return System.currentTimeMillis() < pressedUntil;
    }

    /**
     * Shows the selected picture for a short while.
     */
    public void setPressed() {
        pressedUntil = System.currentTimeMillis() + PRESS_DURATION;
    }

    /**
     * Whether the touch at (x, y), in view pixels from the top-left, falls on the arrow as last
     * drawn.
     */
    public boolean intersect(int viewportWidth, int viewportHeight, float x, float y) {
        if (!matricesKnown || vertices == null) {
            return false;
        }
        Ray ray = new Ray(unProject(viewportWidth, viewportHeight, x, y, 0), unProject(viewportWidth, viewportHeight, x, y, 1));
        float[] hit = new float[3];
        return Triangle.intersectRayAndTriangle(ray, triangle(0, 1, 2), hit) == 1
                || Triangle.intersectRayAndTriangle(ray, triangle(1, 3, 2), hit) == 1;
    }

    private float[] unProject(int width, int height, float x, float y, float depth) {
        float[] point = new float[4];
        GLU.gluUnProject(x, height - y, depth, modelView, 0, projection, 0, new int[]{0, 0, width, height}, 0, point, 0);
        if (point[3] != 0) {
            return new float[]{point[0] / point[3], point[1] / point[3], point[2] / point[3]};
        }
        return new float[]{point[0], point[1], point[2]};
    }

    private Triangle triangle(int a, int b, int c) {
        return new Triangle(corner(a), corner(b), corner(c));
    }

    private float[] corner(int index) {
        return new float[]{vertices[index * 3], vertices[index * 3 + 1], vertices[index * 3 + 2]};
    }

    /**
     * The GL context was made again: its textures are gone and are uploaded again at the next draw.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        textureIds[0] = -1;
        textureIds[1] = -1;
    }

    /**
     * Frees the textures (on the GL thread, through the renderer) and drops the pictures, which
     * belong to the caller.
     */
    public void onDestroy() {
        for (int i = 0; i < textureIds.length; i++) {
            if (textureIds[i] != -1) {
                PanoramicRenderer.addFreeTextureIds(new int[]{textureIds[i]});
                textureIds[i] = -1;
            }
        }
        bitmap = null;
        selectedBitmap = null;
    }
}
