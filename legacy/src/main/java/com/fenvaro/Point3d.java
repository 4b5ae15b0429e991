package com.fenvaro;

/**
 * A point of the cube's space, in the single precision the GL vertex buffers take.
 */
public class Point3d {

    public final float x;
    public final float y;
    public final float z;

    public Point3d(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
