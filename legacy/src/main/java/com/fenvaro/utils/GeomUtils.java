/*
 * Angle wrapping and clamping helpers, plus conversion of a screen distance into a bounded yaw or
 * pitch change scaled by field of view.
 */
package com.fenvaro.utils;

public class GeomUtils {

    private static final float scale = 1.5f;

    public static float normaliseToUnsignedAngle(float angle) {
        // Java's % keeps the sign of the dividend, so -90 stays -90 here and becomes 270 after the
        // shift.
        angle = angle % 360f;
        if (angle < 0f) {
            angle += 360f;
        }
        return angle;
    }

    public static float normaliseToSignedAngle(float angle) {
        // Expects input in [0, 360): a single subtraction maps 270 to -90.
        if (angle > 180f) {
            angle -= 360f;
        }
        return angle;
    }

    public static float getYawFromDistance(int screenWidth, int screenHeight, float fov, float distance) {
        return clampDelta(-fov,screenWidth, distance * ((float) screenWidth / screenHeight) );
    }

    public static float getPitchFromDistance(int screenHeight, float fov, float distance) {
        return clampDelta(-fov,screenHeight, distance);
    }

    private static float clampDelta(float direction, float screenDimension, float dimension) {
        // Example: fov 60, screen 1000 and distance 100 give -60*100/1000*1.5 = -9, which is then
        // clamped to [-100, 100].
        float delta = direction * dimension / screenDimension * scale;
        if (delta < -dimension) {
            delta = -dimension;
        } else if (delta > dimension) {
            delta = dimension;
        }
        return delta;
    }

    public static float boundSignedAngle(float angle, float min, float max) {
        if (angle < min) {
            angle = min;
        } else if (angle > max) {
            angle = max;
        }
        return angle;
    }

}
