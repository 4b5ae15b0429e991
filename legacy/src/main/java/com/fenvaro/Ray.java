package com.fenvaro;

/**
 * A ray from point a through point b, e.g. from the near plane to the far plane under a touch.
 */
public class Ray {

    public final float[] a;
    public final float[] b;

    public Ray(float[] a, float[] b) {
        this.a = a;
        this.b = b;
    }
}
