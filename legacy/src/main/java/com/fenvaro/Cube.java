package com.fenvaro;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The panorama's cube seen from its centre: on each face a grid of squares at the provider's
 * initial level, each loading its picture and then its finer levels.
 */
public class Cube implements SquareListener {

    /**
     * The faces of the cube; the viewer starts looking at FRONT.
     */
    public enum Face {
        FRONT, RIGHT, BACK, LEFT, UP, DOWN
    }

    /**
     * Corners of each face seen from inside, in Face order: top-left, top-right, bottom-left,
     * bottom-right. The viewer looks down -z with y up.
     */
    private static final float[][] FACE_CORNERS = {
            {-1, 1, -1, 1, 1, -1, -1, -1, -1, 1, -1, -1},
            {1, 1, -1, 1, 1, 1, 1, -1, -1, 1, -1, 1},
            {1, 1, 1, -1, 1, 1, 1, -1, 1, -1, -1, 1},
            {-1, 1, 1, -1, 1, -1, -1, -1, 1, -1, -1, -1},
            {-1, 1, 1, 1, 1, 1, -1, 1, -1, 1, 1, -1},
            {-1, -1, -1, 1, -1, -1, -1, -1, 1, 1, -1, 1},
    };

    private PanoramicProviderAbstract provider;
    private CubeListener listener;
    // Drawn on the GL thread while the main thread loads and releases it.
    private final List<Square> squares = new CopyOnWriteArrayList<Square>();
    private boolean displayable = false;

    public Cube(PanoramicProviderAbstract provider, CubeListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    /**
     * Builds the squares of every face and asks for their pictures.
     */
    public void load() {
        int level = provider.getInitialLevel();
        int xCount = provider.getChildCountWidth(level);
        int yCount = provider.getChildCountHeight(level);
        for (Face face : Face.values()) {
            float[] c = FACE_CORNERS[face.ordinal()];
            for (int y = 0; y < yCount; y++) {
                for (int x = 0; x < xCount; x++) {
                    float[] vertices = new float[12];
                    putPoint(vertices, 0, c, (float) x / xCount, (float) y / yCount);
                    putPoint(vertices, 3, c, (float) (x + 1) / xCount, (float) y / yCount);
                    putPoint(vertices, 6, c, (float) x / xCount, (float) (y + 1) / yCount);
                    putPoint(vertices, 9, c, (float) (x + 1) / xCount, (float) (y + 1) / yCount);
                    squares.add(new Square(vertices, this, new SquarePosition(face, level, x, y), provider));
                }
            }
        }
        for (Square square : squares) {
            square.loadBitmap();
        }
    }

    /**
     * The point at (u, v) of the face, u going right and v down, from its four corners.
     */
    private static void putPoint(float[] vertices, int offset, float[] corners, float u, float v) {
        for (int i = 0; i < 3; i++) {
            float top = corners[i] + (corners[3 + i] - corners[i]) * u;
            float bottom = corners[6 + i] + (corners[9 + i] - corners[6 + i]) * u;
            vertices[offset + i] = top + (bottom - top) * v;
        }
    }

    @Override
    public void onSquareTextureLoaded() {
        if (listener == null) {
            return;
        }
        if (displayable) {
            listener.onCubeUpdated();
        } else if (isDisplayable()) {
            displayable = true;
            listener.onCubeDisplayable();
        }
    }

    private boolean isDisplayable() {
        for (Square square : squares) {
            if (!square.isDisplayable()) {
                return false;
            }
        }
        return true;
    }

    public void draw(GL10 gl) {
        for (Square square : squares) {
            square.draw(gl);
        }
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        for (Square square : squares) {
            square.onSurfaceCreated(gl, config);
        }
    }

    /**
     * Frees the squares and their textures, then the provider, which belongs to this cube.
     */
    public void release() {
        listener = null;
        for (Square square : squares) {
            square.clearSquareAndChildren();
        }
        squares.clear();
        if (provider != null) {
            provider.release();
            provider = null;
        }
    }
}
